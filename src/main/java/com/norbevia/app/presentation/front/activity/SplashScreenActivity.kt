/*
 * A launcher screen that waits for SplashScreenPresenter to call presentLogin or presentHome, then
 * replaces itself with that screen.
 */
package com.norbevia.app.presentation.front.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.norbevia.app.R
import com.norbevia.app.domain.presentation.main.SplashScreenPresenter
import com.norbevia.app.domain.presentation.main.SplashScreenView
import com.norbevia.app.domain.presentation.client.UserType
import com.norbevia.app.domain.structure.model.UserProfile
import com.norbevia.app.presentation.NorbeViaApplication
import org.koin.android.ext.android.inject

/**
 * The launcher: shows the logo while SplashScreenPresenter finds where to go.
 */
class SplashScreenActivity : AppCompatActivity(), SplashScreenView {

    private val presenter: SplashScreenPresenter by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        presenter.subscribe(this)
    }

    override fun onDestroy() {
        presenter.unsubscribe(this)
        super.onDestroy()
    }

    override fun presentLogin() = open(LoginActivity::class.java)

    override fun presentHome(profile: UserProfile) {
        // User type is stored application-wide before MainActivity starts, so it is set when that
        // screen opens.
        NorbeViaApplication.getInstance().userType = UserType.of(profile)
        open(MainActivity::class.java)
    }

    private fun open(screen: Class<*>) {
        startActivity(Intent(this, screen))
        // Finishing removes the splash, so Back cannot return to it.
        finish()
    }
}
