package com.norbevia.app.data.operation.client

import com.norbevia.app.data.network.MainApi

@Suppress("unused")
class GetClientListGrouped(
    private val api: MainApi
)
