package com.norbevia.app.data.operation.message

import com.norbevia.app.data.network.MainApi

@Suppress("unused")
class GetGifsListOperation(
    private val api: MainApi
)
