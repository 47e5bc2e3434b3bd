package com.norbevia.app.data.operation.community

import com.norbevia.app.data.network.MainApi

@Suppress("unused")
class AddLikeToPost(
    private val api: MainApi
)
