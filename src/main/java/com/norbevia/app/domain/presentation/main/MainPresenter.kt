package com.norbevia.app.domain.presentation.main

import com.norbevia.app.data.operation.community.GetCommunities
import com.norbevia.app.data.operation.community.GetPermissions
import com.norbevia.app.data.operation.config.GetAndSaveConfiguration
import com.norbevia.app.data.operation.message.GetUnreadMessagesCount
import com.norbevia.app.data.operation.user.auth.Logout
import com.norbevia.app.data.operation.user.profile.GetAndSaveProfile
import com.norbevia.app.presentation.logic.operation.SetNotificationsTopic

@Suppress("unused")
class MainPresenter(
    private val getAndSaveProfile: GetAndSaveProfile,
    private val getAndSaveConfiguration: GetAndSaveConfiguration,
    private val setNotificationsTopic: SetNotificationsTopic,
    private val getUnreadMessagesCount: GetUnreadMessagesCount,
    private val logout: Logout,
    private val getPermissions: GetPermissions,
    private val getCommunities: GetCommunities
)
