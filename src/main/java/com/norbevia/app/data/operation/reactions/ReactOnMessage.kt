package com.norbevia.app.data.operation.reactions

import com.norbevia.app.data.network.MainApi

@Suppress("unused")
class ReactOnMessage(
    private val api: MainApi
)
