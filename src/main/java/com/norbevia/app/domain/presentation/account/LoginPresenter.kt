package com.norbevia.app.domain.presentation.account

import com.norbevia.app.data.operation.config.GetAndSaveConfiguration
import com.norbevia.app.data.operation.user.auth.Login
import com.norbevia.app.data.operation.user.profile.GetProfile

@Suppress("unused")
class LoginPresenter(
    private val login: Login,
    private val getAndSaveConfiguration: GetAndSaveConfiguration,
    private val getProfile: GetProfile
)
