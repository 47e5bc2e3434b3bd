/*
 * A plain class that keeps the GetClient operation given to its constructor as a private read-only
 * field.
 */
package com.norbevia.app.domain.presentation.client

import com.norbevia.app.data.operation.client.GetClient

@Suppress("unused")
class ClientDisplayPresenter(
    private val getClient: GetClient
)
