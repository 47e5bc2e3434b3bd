package com.norbevia.app.data.operation.task

import com.norbevia.app.data.network.MainApi

@Suppress("unused")
class GetAvailableTasks(
    private val api: MainApi
)
