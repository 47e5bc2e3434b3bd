/*
 * Exercises the login screen under Robolectric against a backend that is started before each test
 * and stopped after it. Each test builds a LoginActivity through login(), which only fills the two
 * fields, then taps submit and reads the intent the activity starts. That intent is handed to the
 * next activity builder, so the following screen starts with whatever extras the login screen put
 * in it. The tests cover a refused password, when submit is enabled, the client's tabs, the
 * coach's first-time onboarding, and the splash screen skipping login once a login is stored.
 */
package com.norbevia.app

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import backend.BackendServer
import com.norbevia.app.presentation.front.activity.LoginActivity
import com.norbevia.app.presentation.front.activity.MainActivity
import com.norbevia.app.presentation.front.activity.NorbeViaOnBoardingActivity
import com.norbevia.app.presentation.front.activity.ProfileActivity
import com.norbevia.app.presentation.front.activity.SplashScreenActivity
import com.norbevia.app.presentation.front.fragment.YouFragment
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
        // The call is fully qualified because inside this class the member startBackend() would
        // shadow the top-level function of the same name.
        backend = com.norbevia.app.startBackend()
    }

    @After
    fun stopBackend() = backend.stop()

    /**
     * setup() takes the activity through create, start and resume, so the fields exist before they
     * are filled; submit is left untapped.
     */
    private fun login(email: String, password: String): LoginActivity =
        Robolectric.buildActivity(LoginActivity::class.java).setup().get().apply {
            findViewById<EditText>(R.id.email).setText(email)
            findViewById<EditText>(R.id.password).setText(password)
        }

    @Test
    fun aWrongPasswordStaysOnTheLoginScreenWithTheRefusalShown() {
        val activity = login("client@norbevia.test", "wrong")
        activity.findViewById<Button>(R.id.submit).performClick()
        // takeIf yields null until the error view is visible, so the value arrives only once the
        // refusal is shown.
        val error = awaitValue { activity.findViewById<TextView>(R.id.error).takeIf { it.visibility == View.VISIBLE }?.text }
        assertEquals("The email or password is incorrect", error.toString())
        // No intent was started, so the user stays on the login screen.
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun anEmptyFieldKeepsSubmitOff() {
        val activity = login("client@norbevia.test", "")
        assertFalse(activity.findViewById<Button>(R.id.submit).isEnabled)
        activity.findViewById<EditText>(R.id.password).setText("client-pass")
        assertTrue(activity.findViewById<Button>(R.id.submit).isEnabled)
        // A single space disables submit again, so a blank field counts as empty.
        activity.findViewById<EditText>(R.id.email).setText(" ")
        assertFalse(activity.findViewById<Button>(R.id.submit).isEnabled)
    }

    @Test
    fun theClientLogsInAndReachesTheMainScreenWithTheClientsTabs() {
        val activity = login("client@norbevia.test", "client-pass")
        activity.findViewById<Button>(R.id.submit).performClick()
        // The intent the login screen started is replayed into MainActivity, carrying its extras.
        val main = Robolectric.buildActivity(MainActivity::class.java, awaitValue { shadowOf(activity).nextStartedActivity }).setup().get()
        // The navbar may still be empty at first; an empty list is turned into null.
        val tabs = awaitValue { navbarTitles(main).takeIf { it.isNotEmpty() } }
        assertEquals(listOf("Actions", "Communities", "Data", "Messages", "You"), tabs)
        openTab(main, "You")
        val you = main.supportFragmentManager.fragments.filterIsInstance<YouFragment>().single().requireView()
        tap(you, "Clara Client")
        assertEquals(ProfileActivity::class.java.name, nextScreen(main).component?.className)
        tap(you, "Log out")
        assertEquals(LoginActivity::class.java.name, nextScreen(main).component?.className)
        // A fresh splash screen routing to login shows that logging out also cleared the stored
        // login.
        assertEquals(LoginActivity::class.java.name, nextScreen(Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()).component?.className)
    }

    @Test
    fun aFirstLoginGoesThroughTheOnboardingAndALaterOneStraightToTheMainScreen() {
        login("coach@norbevia.test", "coach-pass").apply { findViewById<Button>(R.id.submit).performClick() }
            .let { assertEquals(NorbeViaOnBoardingActivity::class.java.name, nextScreen(it).component?.className) }
        // Gives the application an icon in the shadow package manager before the onboarding screen
        // is set up.
        org.robolectric.RuntimeEnvironment.getApplication().let { shadowOf(it.packageManager).setApplicationIcon(it.packageName, android.graphics.drawable.ColorDrawable()) }
        val onboarding = Robolectric.buildActivity(NorbeViaOnBoardingActivity::class.java).setup().get()
        // Four taps on the secondary action walk through the onboarding; the coach's second login
        // then goes straight to MainActivity, so finishing it is remembered.
        repeat(4) { onboarding.binding.secondaryAction.performClick() }
        login("coach@norbevia.test", "coach-pass").apply { findViewById<Button>(R.id.submit).performClick() }
            .let { assertEquals(MainActivity::class.java.name, nextScreen(it).component?.className) }
    }

    @Test
    fun aStoredLoginSkipsTheLoginScreen() {
        val activity = login("coach@norbevia.test", "coach-pass")
        activity.findViewById<Button>(R.id.submit).performClick()
        // Awaited only so that the login completes; the intent itself is not used.
        awaitValue { shadowOf(activity).nextStartedActivity }
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        val next = awaitValue { shadowOf(splash).nextStartedActivity }
        assertEquals(MainActivity::class.java.name, next.component?.className)
    }
}
