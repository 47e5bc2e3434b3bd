package com.norbevia.app.domain.presentation.account

import com.norbevia.app.data.operation.config.GetAndSaveConfiguration
import com.norbevia.app.data.operation.user.auth.Login
import com.norbevia.app.data.operation.user.profile.GetProfile
import com.norbevia.app.domain.architecture.mvp.Presenter
import com.norbevia.app.domain.extension.runWith
import com.norbevia.app.domain.structure.request.LoginRequest
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.withLatestFrom

/**
 * Logs the user in with what they typed (submit only when both fields hold text), then loads the
 * configuration and the profile and sends the user home; a refusal shows on the screen.
 */
class LoginPresenter(
    private val login: Login,
    private val getAndSaveConfiguration: GetAndSaveConfiguration,
    private val getProfile: GetProfile
) : Presenter<LoginView>() {

    override fun onSubscribed(view: LoginView) {
        Observables.combineLatest(view.emailTrigger, view.passwordTrigger) { email, password ->
            email.isNotBlank() && password.isNotBlank()
        }.subscribe(view::setSubmitEnabled).disposedBy(view)

        view.submitTrigger.withLatestFrom(view.emailTrigger, view.passwordTrigger) { _, email, password ->
            LoginRequest(email.trim(), password)
        }.flatMap { request ->
            login(request).flatMap { getAndSaveConfiguration(Unit) }.flatMap { getProfile(Unit) }.runWith(view, true, true, true)
        }.subscribe(view::presentHome).disposedBy(view)
    }
}
