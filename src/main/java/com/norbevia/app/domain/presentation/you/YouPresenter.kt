package com.norbevia.app.domain.presentation.you

import com.norbevia.app.data.operation.community.GetPermissions
import com.norbevia.app.data.operation.user.auth.Logout
import com.norbevia.app.data.operation.user.profile.GetProfile

@Suppress("unused")
class YouPresenter(
    private val logout: Logout,
    private val getPermissions: GetPermissions,
    private val getProfile: GetProfile
)
