/*
 * Decides where the app goes at launch: it reads the logged status and, when logged in, fetches
 * and saves the profile, then presents home with it; otherwise it presents the login screen.
 */
package com.norbevia.app.domain.presentation.main

import com.norbevia.app.data.operation.account.SwitchAccountOperation
import com.norbevia.app.data.operation.community.GetAvailableAccounts
import com.norbevia.app.data.operation.user.auth.GetLoggedStatus
import com.norbevia.app.data.operation.user.auth.RestartSession
import com.norbevia.app.data.operation.user.profile.GetAndSaveProfile
import com.norbevia.app.domain.architecture.mvp.Presenter
import com.norbevia.app.domain.extension.runWith

/**
 * Sends a logged user home, with their profile loaded again, and anyone else to the login screen.
 */
@Suppress("unused")
class SplashScreenPresenter(
    private val getLoggedStatus: GetLoggedStatus,
    private val getAndSaveProfile: GetAndSaveProfile,
    private val switchAccountOperation: SwitchAccountOperation,
    private val restartSession: RestartSession,
    private val getAvailableAccounts: GetAvailableAccounts
) : Presenter<SplashScreenView>() {

    override fun onSubscribed(view: SplashScreenView) {
        // The profile subscription starts inside the status callback and is registered with the
        // view on its own, so both end with the view; home is presented only once the profile
        // arrives.
        getLoggedStatus(Unit).runWith(view, false, false, false).subscribe { logged ->
            if (logged) getAndSaveProfile(Unit).runWith(view, false, true, true).subscribe(view::presentHome).disposedBy(view)
            else view.presentLogin()
        }.disposedBy(view)
    }
}
