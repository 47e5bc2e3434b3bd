package com.norbevia.app.domain.presentation.account

import com.norbevia.app.domain.architecture.mvp.View
import com.norbevia.app.domain.structure.model.Optional
import com.norbevia.app.domain.structure.model.TimezoneList
import com.norbevia.app.domain.structure.model.UserProfile
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import java.util.TimeZone

/**
 * The profile and settings screen: avatar, time zone, notifications, logout.
 */
interface ProfileView : View {

    /** The user confirmed the restart the new time zone needs. */
    val restartClickTrigger: BehaviorSubject<Unit>

    /** Path of a local image to make the avatar. */
    val avatarSendTrigger: BehaviorSubject<String>

    val timezoneSendTrigger: BehaviorSubject<TimeZone>

    /** The daily reminder's (hours, minutes), or empty for none. */
    val timeNotificationsSendTrigger: BehaviorSubject<Optional<Pair<Int, Int>>>

    val automaticTimezoneSendTrigger: BehaviorSubject<Boolean>

    val emailNotificationsSendTrigger: BehaviorSubject<Boolean>

    val pushNotificationsSendTrigger: BehaviorSubject<Boolean>

    val communityNotificationsTrigger: BehaviorSubject<Boolean>

    val logoutClickTrigger: Observable<Unit>

    fun displayProfile(profile: UserProfile, timezones: TimezoneList)

    fun displayTimezones(timezones: TimezoneList, profile: UserProfile)

    fun showRestartDialog()

    /** Starts the app again. */
    fun restart()

    /** Leaves for the login screen. */
    fun close()
}
