package com.norbevia.app.data.operation.workout

import com.norbevia.app.data.network.MainApi

@Suppress("unused")
class GetPerformanceHistory(
    private val api: MainApi
)
