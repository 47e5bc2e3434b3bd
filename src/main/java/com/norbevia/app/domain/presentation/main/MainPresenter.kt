package com.norbevia.app.domain.presentation.main

import com.google.gson.Gson
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.architecture.mvp.Presenter
import com.norbevia.app.domain.extension.runWith
import com.norbevia.app.domain.presentation.message.SocketConnection
import com.norbevia.app.domain.structure.model.CommunityList
import com.norbevia.app.domain.structure.model.Configuration
import com.norbevia.app.domain.structure.model.PermissionList
import com.norbevia.app.domain.structure.model.UserProfile
import com.norbevia.app.domain.structure.request.GetMessageListRequest
import com.norbevia.app.presentation.logic.notification.handler.NewMessageNotificationHandler
import com.norbevia.app.presentation.logic.operation.SetNotificationsTopic
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import java.io.IOException

/**
 * The home screen: loads the profile, the configuration and the permissions, then shows the
 * navbar (or the archived screen); keeps the messages badge and the live conversation updates
 * going, and logs out.
 */
class MainPresenter(
    private val getAndSaveProfile: Operation<Unit, UserProfile>,
    private val getAndSaveConfiguration: Operation<Unit, Configuration>,
    @Suppress("unused") private val setNotificationsTopic: SetNotificationsTopic,
    private val getUnreadMessagesCount: Operation<GetMessageListRequest, Int>,
    private val logout: Operation<Unit, Unit>,
    private val getPermissions: Operation<Unit, PermissionList>,
    private val getCommunities: Operation<Unit, CommunityList>
) : Presenter<MainView>() {

    override fun onSubscribed(view: MainView) {
        var loadedOffline = false
        getAndSaveProfile(Unit).flatMap { profile ->
            if (profile.isArchived) {
                Observable.just(profile to null)
            } else {
                Observables.zip(getAndSaveConfiguration(Unit), getPermissions(Unit), getCommunities(Unit)) { configuration, permissions, communities ->
                    profile to Triple(configuration, permissions, communities)
                }
            }
        }.runWith(view, true, false, false).subscribe({ (profile, loaded) ->
            if (loaded == null) {
                view.presentArchivedScreen()
            } else {
                presentMain(view, profile, loaded.first, loaded.second, loaded.third)
            }
        }, { error ->
            // Without a connection the screen is loaded again once the network is back.
            loadedOffline = error is IOException
            if (loadedOffline) view.presentOffline() else view.presentError(error)
        }).disposedBy(view)

        view.onConnectInternet.filter { loadedOffline }.subscribe { view.presentMain() }.disposedBy(view)

        view.unreadMessagesCountReloadTrigger.switchMap {
            getUnreadMessagesCount(view.unreadMessagesCountRequest).runWith(view, false, false, false)
                .onErrorResumeNext(Observable.empty())
        }.subscribe { view.setBadge(it, NavBarItemType.MESSAGES) }.disposedBy(view)

        view.unreadMessagesCountReceivedTrigger.subscribe { view.setBadge(it, NavBarItemType.MESSAGES) }.disposedBy(view)

        view.logoutClickTrigger.flatMap { logout(Unit).runWith(view, true, true, false) }
            .subscribe { view.close() }.disposedBy(view)
    }

    private fun presentMain(
        view: MainView,
        profile: UserProfile,
        configuration: Configuration,
        permissions: PermissionList,
        communities: CommunityList
    ) {
        view.saveUserProfile(profile)
        view.customizeCrashlytics(profile)
        view.initGleap(profile.id, profile.name.orEmpty(), profile.email.orEmpty())
        // A client has the communities tab only while they belong to a community; a coach always
        // has it when it is enabled, to create one.
        val hasCommunities = !view.isClientApp() || communities.items.isNotEmpty()
        view.displayNavbar(permissions.copy(isCommunityEnabled = permissions.isCommunityEnabled && hasCommunities), profile.organizationId)
        // The count asked on resume may have come before the tabs were there to show it.
        view.unreadMessagesCountReloadTrigger.onNext(Unit)
        if (view.isEligibleForPromptNotifications()) {
            view.promptNotificationPermission()
        }
        configuration.socketUrl?.let { view.socketUrl = it }
        listenToConversations(view)
    }

    /**
     * Each text the live socket pushes is a change to a conversation: the messages badge is
     * reloaded, a changed conversation ("updatedConversation") is passed on to the screens, and the
     * open conversation screen is told to load what is new.
     */
    @Suppress("UNCHECKED_CAST")
    private fun listenToConversations(view: MainView) {
        SocketConnection(view.tokenInfo, view.socketUrl).messages().runWith(view, false, false, false)
            .subscribe({ text ->
                view.unreadMessagesCountReloadTrigger.onNext(Unit)
                val update = runCatching { Gson().fromJson(text, Map::class.java) as Map<String, Any>? }.getOrNull()
                (update?.get(UPDATED_CONVERSATION) as? Map<String, Any>)?.let {
                    view.broadcastConversationState(hashMapOf(UPDATED_CONVERSATION to it))
                }
                NewMessageNotificationHandler.listener?.onNewMessage()
            }, { /* The badge and the lists still load on their own when the socket is closed. */ })
            .disposedBy(view)
    }

    private companion object {
        const val UPDATED_CONVERSATION = "updatedConversation"
    }
}
