package com.norbevia.app.data.operation.message

import com.norbevia.app.data.network.MainApi

@Suppress("unused")
class UpdateConversation(
    private val api: MainApi
)
