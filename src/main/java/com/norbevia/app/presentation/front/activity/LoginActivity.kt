/*
 * Exposes the email and password text changes and submit clicks as Observables for the presenter.
 * The presenter validates the input and drives the submit button through setSubmitEnabled and
 * setLoading. It reports the outcome through presentError, presentOffline or presentHome. On
 * success, the user type is stored in the application, and the screen hands over to the main
 * screen or onboarding.
 */
package com.norbevia.app.presentation.front.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.JsonParser
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.textChanges
import com.norbevia.app.R
import com.norbevia.app.domain.presentation.account.LoginPresenter
import com.norbevia.app.domain.presentation.account.LoginView
import com.norbevia.app.domain.presentation.client.UserType
import com.norbevia.app.domain.structure.model.UserProfile
import com.norbevia.app.presentation.NorbeViaApplication
import com.norbevia.app.presentation.util.onboarding.OnBoardingPreferences
import io.reactivex.Observable
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import retrofit2.HttpException

/**
 * The login screen: email, password and submit; a refusal from the server shows under the fields.
 */
class LoginActivity : AppCompatActivity(), LoginView {

    private val presenter: LoginPresenter by inject()

    /**
     * The views are looked up lazily, so they must first be touched after setContentView.
     * presenter.subscribe comes after it.
     */
    private val email by lazy { findViewById<EditText>(R.id.email) }
    private val password by lazy { findViewById<EditText>(R.id.password) }
    private val submit by lazy { findViewById<Button>(R.id.submit) }
    private val error by lazy { findViewById<TextView>(R.id.error) }

    /**
     * share lets all subscribers use one text listener on the field.
     */
    override val emailTrigger: Observable<String> by lazy { email.textChanges().map { it.toString() }.share() }
    override val passwordTrigger: Observable<String> by lazy { password.textChanges().map { it.toString() }.share() }
    override val submitTrigger: Observable<Unit> by lazy { submit.clicks() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        presenter.subscribe(this)
    }

    override fun onDestroy() {
        presenter.unsubscribe(this)
        super.onDestroy()
    }

    override fun setSubmitEnabled(enabled: Boolean) {
        submit.isEnabled = enabled
    }

    /**
     * Starting to load hides the previous error. Stopping re-enables submit whatever the input.
     */
    override fun setLoading(isLoading: Boolean) {
        submit.isEnabled = !isLoading
        if (isLoading) error.visibility = View.GONE
    }

    override fun presentError(error: Throwable) {
        // Reads a JSON "message" from an HTTP error body. A non-HTTP error, an empty body, invalid
        // JSON or a missing field gives null, which falls back to login_failed. The body can be
        // read only once.
        val message = (error as? HttpException)?.response()?.errorBody()?.string()
            ?.let { runCatching { JsonParser.parseString(it).asJsonObject["message"].asString }.getOrNull() }
        showError(message ?: getString(R.string.login_failed))
    }

    override fun presentOffline() = showError(getString(R.string.login_offline))

    /**
     * userType is set before the next screen starts. The onboarding flag picks MainActivity or
     * NorbeViaOnBoardingActivity, and finish drops the login screen from the back stack.
     */
    override fun presentHome(profile: UserProfile) {
        NorbeViaApplication.getInstance().userType = UserType.of(profile)
        startActivity(Intent(this, if (get<OnBoardingPreferences>().isDone) MainActivity::class.java else NorbeViaOnBoardingActivity::class.java))
        finish()
    }

    private fun showError(message: String) {
        error.text = message
        error.visibility = View.VISIBLE
    }
}
