package com.norbevia.app.domain.structure.request

import com.norbevia.app.domain.structure.model.UserNotifications

/** The profile settings the profile screen changes; each one replaces the stored one. */
data class UpdateProfileRequest(
    val timezone: String,
    val automaticTimezone: Boolean,
    val notifications: UserNotifications
)
