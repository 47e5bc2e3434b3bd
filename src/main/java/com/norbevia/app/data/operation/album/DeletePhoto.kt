package com.norbevia.app.data.operation.album

import com.norbevia.app.data.network.MainApi

@Suppress("unused")
class DeletePhoto(
    private val api: MainApi
)
