package com.norbevia.app.data.operation.client

import com.norbevia.app.data.network.MainApi
import com.norbevia.app.data.operation.local.LocalSaveObject

@Suppress("unused")
class GetClient(
    private val api: MainApi,
    private val localSaveObject: LocalSaveObject<Any>
)
