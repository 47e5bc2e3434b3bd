/*
 * Declares a class whose constructor holds a GetProfile and an UpdateNotificationSettings
 * operation; it defines no methods or other behavior.
 */
package com.norbevia.app.domain.presentation.notifications

import com.norbevia.app.data.operation.notifications.UpdateNotificationSettings
import com.norbevia.app.data.operation.user.profile.GetProfile

@Suppress("unused")
class NotificationSettingsPresenter(
    private val getProfile: GetProfile,
    private val updateNotificationSettings: UpdateNotificationSettings
)
