/*
 * Tests onboarding and the profile screen under Robolectric against a fresh backend. logIn goes
 * only as far as the login screen starting its next activity, and screens built afterwards find
 * the user already logged in. Onboarding tests press the main or secondary action and check the
 * heading of each step. They answer an image pick, a permission request and a connect step by hand
 * through Robolectric shadows. Profile tests change a control and wait until the backend's user
 * record shows the change. They then build a new profile screen or follow the started activity to
 * check the result.
 */
package com.norbevia.app

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import android.widget.EditText
import backend.BackendServer
import com.norbevia.app.presentation.front.activity.ConnectAppActivity
import com.norbevia.app.presentation.front.activity.LoginActivity
import com.norbevia.app.presentation.front.activity.MainActivity
import com.norbevia.app.presentation.front.activity.NorbeViaOnBoardingActivity
import com.norbevia.app.presentation.front.activity.ProfileActivity
import com.norbevia.app.presentation.front.activity.SplashScreenActivity
import com.squareup.picasso.PicassoProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import java.io.File
import java.io.FileInputStream

@RunWith(RobolectricTestRunner::class)
class ProfileTest {

    private lateinit var backend: BackendServer
    /**
     * Read on each access rather than stored, so it always returns the application of the current
     * test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        backend = startBackend()
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        // Gives the app's package an icon drawable, so code that loads the application icon gets a
        // drawable under Robolectric.
        shadowOf(app.packageManager).setApplicationIcon(app.packageName, ColorDrawable())
    }

    @After
    fun stopBackend() = backend.stop()

    private fun logIn(email: String, password: String) {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.email).setText(email)
        login.findViewById<EditText>(R.id.password).setText(password)
        login.findViewById<Button>(R.id.submit).performClick()
        awaitValue { shadowOf(login).nextStartedActivity }
    }

    private fun onboarding(email: String, password: String): NorbeViaOnBoardingActivity {
        logIn(email, password)
        return Robolectric.buildActivity(NorbeViaOnBoardingActivity::class.java).setup().get()
    }

    /**
     * Users are read by position as id - 1, which holds only while the stored users are listed in
     * id order starting at 1.
     */
    private fun user(id: Int) = backend.list("users")[id - 1].asJsonObject

    private val NorbeViaOnBoardingActivity.heading get() = binding.mainTitle.text.toString()

    @Test
    fun aClientGoesThroughOnboardingToTheMainScreen() {
        val screen = onboarding("client@norbevia.test", "client-pass")
        assertEquals("Welcome to NorbeVia", screen.heading)
        screen.binding.mainActionButton.performClick()
        assertEquals("Add your profile photo", screen.heading)

        // The avatar button opens a popup menu, and its first item starts an activity for result.
        awaitValue { screen.findViewById<View>(R.id.onboardingPickAvatar) }.performClick()
        awaitValue { ShadowPopupMenu.getLatestPopupMenu() }.menu.let { it.performIdentifierAction(it.getItem(0).itemId, 0) }
        // Writes an 8 by 8 PNG to the cache directory and registers a stream for its file URI with
        // the shadow content resolver. Handing that URI back as the result then acts like a picked
        // photo.
        val image = File(app.cacheDir, "me.png").apply { outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) } }
        val uri = Uri.fromFile(image)
        shadowOf(app.contentResolver).registerInputStream(uri, FileInputStream(image))
        shadowOf(screen).receiveResult(shadowOf(screen).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(uri))
        // The upload is asynchronous, so the test waits until user 1 has a non-empty avatar. It
        // must be served from the backend under avatars/1/.
        val avatar = awaitValue { user(1)["avatar"].asString.takeIf { it.isNotEmpty() } }
        assertTrue(avatar.startsWith(backend.url + "avatars/1/"))

        screen.binding.mainActionButton.performClick()
        assertEquals("Never miss a message from your coach", screen.heading)
        screen.binding.mainActionButton.performClick()
        // This step asks for POST_NOTIFICATIONS. The grant is delivered by calling
        // onRequestPermissionsResult directly, which moves onboarding to the next step.
        val permission = shadowOf(screen).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), permission.requestedPermissions.toList())
        screen.onRequestPermissionsResult(permission.requestCode, permission.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertEquals("Connect your health apps", screen.heading)
        screen.binding.mainActionButton.performClick()
        // The connect step starts ConnectAppActivity and moves on to the last step without waiting
        // for a result.
        assertEquals(ConnectAppActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
        assertEquals("You are all set", screen.heading)
        screen.binding.mainActionButton.performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
        assertTrue(screen.isFinishing)
        // Finishing onboarding stores onboarding_done in the norbevia preferences.
        assertTrue(app.getSharedPreferences("norbevia", Context.MODE_PRIVATE).getBoolean("onboarding_done", false))
    }

    @Test
    fun aCoachHasItsOwnStepsAndCanSkipThemAll() {
        val screen = onboarding("coach@norbevia.test", "coach-pass")
        // Each of the four rounds records the heading and then skips the step, so the list holds
        // the coach's four steps in order. The fourth skip starts MainActivity.
        val titles = (1..4).map { screen.heading.also { screen.binding.secondaryAction.performClick() } }
        assertEquals(listOf("Add your profile photo", "Stay in touch with your clients", "Guide your clients every day", "You are all set"), titles)
        assertEquals(MainActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
    }

    private fun profileScreen(): ProfileActivity = Robolectric.buildActivity(ProfileActivity::class.java).setup().get().apply {
        // The toolbar title becomes the client's name once the profile has loaded, so every
        // control below holds server values when it is returned.
        awaitValue<String> { binding.toolbarTitle.text.toString().takeIf { it == "Clara Client" } }
    }

    @Test
    fun aSettingChangedIsSavedAndReadBack() {
        logIn("client@norbevia.test", "client-pass")
        val push = profileScreen().binding.includeProfile.switchPush
        assertTrue(push.isChecked)
        // Unchecking the switch sends allowPushes as false. The wait lasts until the backend's
        // user record holds false.
        push.isChecked = false
        awaitValue { user(1)["notifications"]?.asJsonObject?.get("allowPushes")?.asBoolean?.takeIf { !it } }
        val again = profileScreen()
        // A newly built profile screen shows the stored value, proving the setting was read back
        // from the backend.
        assertFalse(again.binding.includeProfile.switchPush.isChecked)
        assertEquals("client@norbevia.test", again.binding.includeProfile.email.text.toString())
    }

    @Test
    fun aPickedTimezoneIsSavedAndTheRestartOpensTheSplashScreen() {
        logIn("client@norbevia.test", "client-pass")
        val screen = profileScreen()
        val zones = screen.binding.includeProfile.pickTimezone
        // Selects the first timezone whose label ends with London; first() throws if none matches.
        // The selection saves the timezone and opens a restart dialog.
        zones.setSelection((0 until zones.count).first { zones.getItemAtPosition(it).toString().endsWith("London") })
        val restart = awaitValue { ShadowDialog.getLatestDialog() as AlertDialog? }
        assertEquals("Europe/London", user(1)["timezone"].asString)
        // Confirming the restart dialog starts the splash screen.
        restart.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals(SplashScreenActivity::class.java.name, awaitValue { shadowOf(screen).nextStartedActivity }.component?.className)
    }

    @Test
    fun logoutForgetsTheLoginAndOpensTheLoginScreen() {
        logIn("client@norbevia.test", "client-pass")
        val screen = profileScreen()
        screen.binding.includeProfile.logout.performClick()
        assertEquals(LoginActivity::class.java.name, awaitValue { shadowOf(screen).nextStartedActivity }.component?.className)
        assertTrue(screen.isFinishing)
        // A splash screen built after logout goes to the login screen, showing that the stored
        // login was cleared.
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        assertEquals(LoginActivity::class.java.name, awaitValue { shadowOf(splash).nextStartedActivity }.component?.className)
    }
}
