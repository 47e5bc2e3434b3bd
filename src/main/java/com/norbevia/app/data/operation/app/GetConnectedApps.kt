package com.norbevia.app.data.operation.app

import com.norbevia.app.data.network.MainApi

@Suppress("unused")
class GetConnectedApps(
    private val api: MainApi
)
