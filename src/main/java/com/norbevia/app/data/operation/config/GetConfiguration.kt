package com.norbevia.app.data.operation.config

import com.norbevia.app.data.operation.local.LocalGetObject

@Suppress("unused")
class GetConfiguration(
    private val localGetObject: LocalGetObject<Any>
)
