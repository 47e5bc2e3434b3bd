package com.norbevia.app.data.operation.config

import com.norbevia.app.data.network.MainApi
import com.norbevia.app.data.operation.local.LocalSaveObject

@Suppress("unused")
class GetAndSaveConfiguration(
    private val api: MainApi,
    private val localSaveObject: LocalSaveObject<Any>
)
