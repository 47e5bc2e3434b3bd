package com.norbevia.app.data.operation.message

import com.norbevia.app.data.network.MainApi

@Suppress("unused")
class AddMessage(
    private val api: MainApi
)
