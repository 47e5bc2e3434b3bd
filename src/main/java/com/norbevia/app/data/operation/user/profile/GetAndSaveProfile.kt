package com.norbevia.app.data.operation.user.profile

import com.norbevia.app.data.operation.local.LocalSaveObject

@Suppress("unused")
class GetAndSaveProfile(
    private val getProfile: GetProfile,
    private val localSaveObject: LocalSaveObject<Any>
)
