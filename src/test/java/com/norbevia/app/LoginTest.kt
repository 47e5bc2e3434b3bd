package com.norbevia.app

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import backend.BackendServer
import com.norbevia.app.presentation.front.activity.LoginActivity
import com.norbevia.app.presentation.front.activity.MainActivity
import com.norbevia.app.presentation.front.activity.SplashScreenActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoginTest {

    private lateinit var backend: BackendServer

    @Before
    fun startBackend() {
        backend = com.norbevia.app.startBackend()
    }

    @After
    fun stopBackend() = backend.stop()

    private fun login(email: String, password: String): LoginActivity =
        Robolectric.buildActivity(LoginActivity::class.java).setup().get().apply {
            findViewById<EditText>(R.id.email).setText(email)
            findViewById<EditText>(R.id.password).setText(password)
        }

    @Test
    fun aWrongPasswordStaysOnTheLoginScreenWithTheRefusalShown() {
        val activity = login("client@norbevia.test", "wrong")
        activity.findViewById<Button>(R.id.submit).performClick()
        val error = awaitValue { activity.findViewById<TextView>(R.id.error).takeIf { it.visibility == View.VISIBLE }?.text }
        assertEquals("The email or password is incorrect", error.toString())
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun anEmptyFieldKeepsSubmitOff() {
        val activity = login("client@norbevia.test", "")
        assertFalse(activity.findViewById<Button>(R.id.submit).isEnabled)
        activity.findViewById<EditText>(R.id.password).setText("client-pass")
        assertTrue(activity.findViewById<Button>(R.id.submit).isEnabled)
        activity.findViewById<EditText>(R.id.email).setText(" ")
        assertFalse(activity.findViewById<Button>(R.id.submit).isEnabled)
    }

    @Test
    fun theClientLogsInAndReachesTheMainScreenWithTheClientsTabs() {
        val activity = login("client@norbevia.test", "client-pass")
        activity.findViewById<Button>(R.id.submit).performClick()
        val next = awaitValue { shadowOf(activity).nextStartedActivity }
        assertEquals(MainActivity::class.java.name, next.component?.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        val tabs = awaitValue { navbarTitles(main).takeIf { it.isNotEmpty() } }
        assertEquals(listOf("Actions", "Communities", "Data", "Messages", "You"), tabs)
    }

    @Test
    fun aStoredLoginSkipsTheLoginScreen() {
        val activity = login("coach@norbevia.test", "coach-pass")
        activity.findViewById<Button>(R.id.submit).performClick()
        awaitValue { shadowOf(activity).nextStartedActivity }
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        val next = awaitValue { shadowOf(splash).nextStartedActivity }
        assertEquals(MainActivity::class.java.name, next.component?.className)
    }
}
