/*
 * Holds a GetProgressHistory operation and declares no methods.
 */
package com.norbevia.app.domain.presentation.task

import com.norbevia.app.data.operation.task.GetProgressHistory

@Suppress("unused")
class ProgressHistoryPresenter(
    private val getProgressHistory: GetProgressHistory
)
