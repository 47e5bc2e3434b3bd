/*
 * Keeps the GetClient operation given at construction; it has no methods.
 */
package com.norbevia.app.domain.presentation.message

import com.norbevia.app.data.operation.client.GetClient

@Suppress("unused")
class CoachMessagePresenter(
    private val getClient: GetClient
)
