package com.norbevia.app.domain.structure.model

/**
 * Which notifications a user gets: pushes, emails, and the daily reminder at initialTime (none when
 * null).
 */
data class UserNotifications(
    val allowPushes: Boolean = true,
    val allowEmails: Boolean = true,
    val initialTime: Time? = null
) {

    /** A time of day, 24-hour. */
    data class Time(
        val hours: Int?,
        val minutes: Int?
    )
}
