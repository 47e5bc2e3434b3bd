package com.norbevia.app.data.operation.tags

import com.norbevia.app.data.network.MainApi

@Suppress("unused")
class GetTags(
    private val api: MainApi
)
