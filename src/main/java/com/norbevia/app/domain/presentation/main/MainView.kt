/*
 * Declares the home screen's inputs as subjects that MainPresenter subscribes to, and the calls it
 * makes back; tokenInfo and socketUrl are read when the live socket is opened.
 */
package com.norbevia.app.domain.presentation.main

import com.norbevia.app.domain.architecture.mvp.View
import com.norbevia.app.domain.structure.model.PermissionList
import com.norbevia.app.domain.structure.model.UserProfile
import com.norbevia.app.domain.structure.request.GetMessageListRequest
import io.reactivex.subjects.PublishSubject

/**
 * The home screen: the navbar of tabs, their badges, and the user's session.
 */
interface MainView : View {

    val pendingRequest: Request

    val unreadMessagesCountRequest: GetMessageListRequest

    /**
     * Leads to presentMain only after the first load failed for lack of a connection.
     */
    val onConnectInternet: PublishSubject<Unit>

    /**
     * A count already known, set straight on the messages badge without a fetch.
     */
    val unreadMessagesCountReceivedTrigger: PublishSubject<Int>

    /**
     * Each value fetches the unread count again; MainPresenter also pushes one itself once the
     * navbar is shown and on each socket message.
     */
    val unreadMessagesCountReloadTrigger: PublishSubject<Unit>

    val logoutClickTrigger: PublishSubject<Unit>

    /** The access token the live socket connects with. */
    var tokenInfo: String

    /** The live socket's address. */
    var socketUrl: String

    fun close()

    fun displayNavbar(permission: PermissionList, organizationId: Int?)

    fun presentArchivedScreen()

    fun setBadge(number: Int?, type: NavBarItemType)

    fun saveUserProfile(user: UserProfile)

    fun isClientApp(): Boolean

    fun broadcastConversationState(conversation: HashMap<String, Map<String, Any>>)

    fun promptNotificationPermission()

    fun isEligibleForPromptNotifications(): Boolean

    fun presentMain()

    fun initGleap(id: String, name: String, email: String)

    fun customizeCrashlytics(profile: UserProfile)

    fun getUserProfile(): UserProfile?
}
