package com.norbevia.app.data.operation.streaks

import com.norbevia.app.data.network.MainApi

@Suppress("unused")
class GetStreaks(
    private val api: MainApi
)
