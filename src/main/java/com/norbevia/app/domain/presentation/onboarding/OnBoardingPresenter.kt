package com.norbevia.app.domain.presentation.onboarding

import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.architecture.mvp.Presenter
import com.norbevia.app.domain.extension.runWith
import com.norbevia.app.domain.structure.model.UserProfile
import io.reactivex.Observable

/**
 * Leads the user through the onboarding steps (coaches FIRST to FOURTH, clients FIRST to FIFTH).
 * The main action does the step (asks the notification permission, opens the health-app
 * connection) and moves on; the secondary one moves on without it. The avatar picked on a step is
 * uploaded and shown.
 */
class OnBoardingPresenter(
    private val changeAvatar: Operation<String, UserProfile>,
    private val getProfile: Operation<Unit, UserProfile>
) : Presenter<OnBoardingView>() {

    private var profile: UserProfile? = null

    override fun onSubscribed(view: OnBoardingView) {
        getProfile(Unit).runWith(view, false, false, false)
            .onErrorResumeNext(Observable.empty())
            .subscribe {
                profile = it
                view.brandLoaded()
            }
            .disposedBy(view)

        show(view, BoardingState.FIRST)

        view.primaryAction.subscribe {
            val state = view.currentState.value ?: BoardingState.FIRST
            when {
                state == notificationStep(view) && view.hasNotificationDialog() -> view.promptNotificationPermission()
                else -> {
                    if (view.isClient && state == BoardingState.FOURTH) profile?.id?.let(view::showConnectAccounts)
                    show(view, next(view, state))
                }
            }
        }.disposedBy(view)

        view.skip.subscribe {
            show(view, next(view, view.currentState.value ?: BoardingState.FIRST))
        }.disposedBy(view)

        view.closeTrigger.subscribe { view.close() }.disposedBy(view)

        view.avatarSendTrigger
            .switchMap { path ->
                changeAvatar(path).runWith(view, true, false, false)
                    .doOnError { view.imageNotLoad() }
                    .onErrorResumeNext(Observable.empty())
            }
            .subscribe { updated ->
                profile = updated
                updated.avatar?.let(view::presentImage) ?: view.imageNotLoad()
            }
            .disposedBy(view)
    }

    /** The step that asks the notification permission (its answer moves on, see the view). */
    private fun notificationStep(view: OnBoardingView) = if (view.isClient) BoardingState.THIRD else BoardingState.SECOND

    private fun next(view: OnBoardingView, state: BoardingState): BoardingState {
        val last = if (view.isClient) BoardingState.FIFTH else BoardingState.FOURTH
        return if (state == last || state == BoardingState.FINISHED) BoardingState.FINISHED
        else BoardingState.values()[state.ordinal + 1]
    }

    private fun show(view: OnBoardingView, state: BoardingState) =
        if (view.isClient) view.presentClient(state) else view.present(state)
}
