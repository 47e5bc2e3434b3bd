package com.norbevia.app.domain.presentation.account

import com.norbevia.app.domain.architecture.mvp.View
import com.norbevia.app.domain.structure.model.UserProfile
import io.reactivex.Observable

/**
 * The login screen: the credentials typed, the submit button and where a login leads.
 */
interface LoginView : View {

    val emailTrigger: Observable<String>
    val passwordTrigger: Observable<String>
    val submitTrigger: Observable<Unit>

    fun setSubmitEnabled(enabled: Boolean)

    fun presentHome(profile: UserProfile)
}
