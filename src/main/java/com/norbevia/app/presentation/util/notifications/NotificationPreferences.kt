package com.norbevia.app.presentation.util.notifications

import android.content.SharedPreferences

/**
 * Whether to remind the user that the app's notifications are off: until the reminder is disabled
 * (once shown).
 */
class NotificationPreferences(private val preferences: SharedPreferences) {

    fun checkNotificationReminder(callback: (shouldNotifyUser: Boolean) -> Unit) {
        callback(!preferences.getBoolean(KEY_DISABLED, false))
    }

    fun disable() {
        preferences.edit().putBoolean(KEY_DISABLED, true).apply()
    }

    private companion object {
        const val KEY_DISABLED = "notification_reminder_disabled"
    }
}
