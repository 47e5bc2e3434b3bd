package com.norbevia.app.data.operation.resource

import com.norbevia.app.data.network.MainApi

@Suppress("unused")
class PutLessonFavorite(
    private val api: MainApi
)
