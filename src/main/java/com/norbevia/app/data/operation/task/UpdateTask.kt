package com.norbevia.app.data.operation.task

import com.norbevia.app.data.network.MainApi

@Suppress("unused")
class UpdateTask(
    private val api: MainApi
)
