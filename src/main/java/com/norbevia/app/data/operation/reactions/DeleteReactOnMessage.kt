package com.norbevia.app.data.operation.reactions

import com.norbevia.app.data.network.MainApi

@Suppress("unused")
class DeleteReactOnMessage(
    private val api: MainApi
)
