package com.norbevia.app.domain.presentation.client

import com.norbevia.app.data.operation.client.GetClient
import com.norbevia.app.data.operation.client.GetClientListGrouped

@Suppress("unused")
class ClientGroupedPresenter(
    private val getClientListGrouped: GetClientListGrouped,
    private val getClient: GetClient
)
