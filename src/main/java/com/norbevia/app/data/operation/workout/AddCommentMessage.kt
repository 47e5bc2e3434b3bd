package com.norbevia.app.data.operation.workout

import com.norbevia.app.data.network.MainApi

@Suppress("unused")
class AddCommentMessage(
    private val api: MainApi
)
