package com.norbevia.app.domain.presentation.main

import com.norbevia.app.domain.architecture.mvp.View
import com.norbevia.app.domain.structure.model.UserProfile

/**
 * The launch screen: it leads to the login screen or to the home screen.
 */
interface SplashScreenView : View {

    fun presentLogin()

    fun presentHome(profile: UserProfile)
}
