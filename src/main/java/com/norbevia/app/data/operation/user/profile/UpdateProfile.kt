package com.norbevia.app.data.operation.user.profile

import com.norbevia.app.data.network.MainApi

@Suppress("unused")
class UpdateProfile(
    private val api: MainApi
)
