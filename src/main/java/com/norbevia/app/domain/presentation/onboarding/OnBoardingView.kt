package com.norbevia.app.domain.presentation.onboarding

import com.norbevia.app.domain.architecture.mvp.View
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * The onboarding screen: one step at a time (the coach's steps through present, the client's
 * through presentClient), with a main and a secondary action, the avatar pick and the notification
 * permission.
 */
interface OnBoardingView : View {

    val closeTrigger: Observable<Unit>

    /** The secondary action: go on without doing the step. */
    val skip: Observable<Unit>

    /** The main action: do the step. */
    val primaryAction: Observable<Unit>

    /** The step shown. */
    val currentState: BehaviorSubject<BoardingState>

    val isClient: Boolean

    /** Path of a local image to make the avatar. */
    val avatarSendTrigger: BehaviorSubject<String>

    fun close()

    fun present(state: BoardingState)

    fun presentClient(state: BoardingState)

    fun imageNotLoad()

    fun presentImage(url: String)

    /** Whether notifications need the user's permission here. */
    fun hasNotificationDialog(): Boolean

    /** Asks for the notification permission; the answer moves to the next step. */
    fun promptNotificationPermission()

    /** Opens the screen to connect health apps for the user [id]. */
    fun showConnectAccounts(id: String)

    /** The user's branding is known: apply it. */
    fun brandLoaded()
}
