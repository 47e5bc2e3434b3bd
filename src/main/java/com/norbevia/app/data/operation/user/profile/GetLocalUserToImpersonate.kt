package com.norbevia.app.data.operation.user.profile

import com.norbevia.app.data.operation.local.LocalGetObject

@Suppress("unused")
class GetLocalUserToImpersonate(
    private val localGetObject: LocalGetObject<Any>
)
