/*
 * Walks the app from its splash screen, building each next activity from the intent the previous
 * one started, until none starts within the wait. Intents without a component are printed and
 * skipped. The login screen is filled from system properties only once, because the email property
 * is cleared after use. The screen reached is then printed and drawn to a PNG with native
 * graphics.
 */
package com.norbevia.app

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import backend.BackendServer
import com.norbevia.app.presentation.front.activity.LoginActivity
import com.norbevia.app.presentation.front.activity.SplashScreenActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream

/**
 * The README's start command: starts the backend stand-in with its data file (norbevia.data),
 * launches the app under Robolectric from its launcher, logs in as norbevia.email/norbevia.password
 * when given, follows the screens it opens, then prints the texts of the screen reached and writes a
 * screenshot (norbevia.screenshot, default target/screen.png).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Launch {

    @Test
    fun start() {
        val backend = BackendServer(File(System.getProperty("norbevia.data") ?: "../stubs/data/backend.json")).start()
        // The server's address is put in the norbevia.server property before any screen starts.
        System.setProperty("norbevia.server", backend.url)
        println("Backend stand-in on " + backend.url)
        // The onboarding shows the launcher icon, which the host's package manager holds.
        org.robolectric.RuntimeEnvironment.getApplication().let { shadowOf(it.packageManager).setApplicationIcon(it.packageName, android.graphics.drawable.ColorDrawable()) }
        var activity: Activity = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        while (true) {
            if (activity is LoginActivity && System.getProperty("norbevia.email") != null) logIn(activity)
            // runCatching turns a failed wait into null, which ends the loop and leaves activity
            // on the last screen reached.
            val next: Intent = runCatching { awaitValue(5_000) { shadowOf(activity).nextStartedActivity } }.getOrNull() ?: break
            // An intent with no component names no class to build, so it is printed and the same
            // activity is polled again.
            val component = next.component ?: continue.also { println("(asks the system: ${next.action})") }
            @Suppress("UNCHECKED_CAST")
            val screen = Class.forName(component.className) as Class<Activity>
            activity = Robolectric.buildActivity(screen, next).setup().get()
        }
        show(activity)
        backend.stop()
    }

    private fun logIn(activity: LoginActivity) {
        activity.findViewById<EditText>(R.id.email).setText(System.getProperty("norbevia.email"))
        // A missing password becomes empty text.
        activity.findViewById<EditText>(R.id.password).setText(System.getProperty("norbevia.password") ?: "")
        activity.findViewById<Button>(R.id.submit).performClick()
        // Clearing the property stops the loop from logging in again if the login screen comes
        // back.
        System.clearProperty("norbevia.email")
    }

    private fun show(activity: Activity) {
        println("Screen: " + activity::class.java.simpleName)
        texts(activity.window.decorView).forEach { println("  " + it) }
        val root = activity.window.decorView
        // Width and height are raised to at least 1, because a bitmap with a zero dimension cannot
        // be created, as before layout.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File(System.getProperty("norbevia.screenshot") ?: "target/screen.png")
        // PNG is lossless, so the quality value of 100 has no effect.
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: " + file.absolutePath)
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        // An empty field shows its hint in brackets instead, so empty text with hint Email gives
        // [Email]; a field with neither is left out.
        view is TextView -> listOfNotNull((view.text?.toString() ?: "").ifBlank { view.hint?.let { "[$it]" } })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
