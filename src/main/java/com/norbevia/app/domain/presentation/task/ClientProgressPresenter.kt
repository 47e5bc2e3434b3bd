/*
 * Holds a GetLocalUserToImpersonate operation and declares no methods.
 */
package com.norbevia.app.domain.presentation.task

import com.norbevia.app.data.operation.user.profile.GetLocalUserToImpersonate

@Suppress("unused")
class ClientProgressPresenter(
    private val getLocalUserToImpersonate: GetLocalUserToImpersonate
)
