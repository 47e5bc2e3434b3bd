package com.norbevia.app

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/**
 * Runs the main looper until the condition holds (work runs on Rx's io threads and comes back on
 * the main thread), failing after the timeout.
 */
fun <T : Any> awaitValue(timeoutMillis: Long = 10_000, value: () -> T?): T {
    val end = System.currentTimeMillis() + timeoutMillis
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        value()?.let { return it }
        Thread.sleep(20)
    }
    throw AssertionError("timed out")
}

/** Starts the backend stand-in on a free port with a fresh copy of its data, and points the app at it. */
fun startBackend(): backend.BackendServer =
    backend.BackendServer(java.io.File("../stubs/data/backend.json")).start().also { System.setProperty("norbevia.server", it.url) }

/** The titles of the main screen's navbar tabs, in order. */
fun navbarTitles(main: com.norbevia.app.presentation.front.activity.MainActivity): List<String> {
    val navbar = main.findViewById<android.view.ViewGroup>(R.id.containerNavbar)
    return (0 until navbar.childCount).map { navbar.getChildAt(it).findViewById<android.widget.TextView>(R.id.title).text.toString() }
}

/** Taps the main screen's navbar tab [title], once the navbar shows it. */
fun openTab(main: com.norbevia.app.presentation.front.activity.MainActivity, title: String) =
    awaitValue { navbarTitles(main).indexOf(title).takeIf { it >= 0 } }.let { main.findViewById<android.view.ViewGroup>(R.id.containerNavbar).getChildAt(it).performClick() }

/** The text view under [view] that reads [text]. */
fun find(view: android.view.View, text: String): android.view.View? = when (view) {
    is android.widget.TextView -> view.takeIf { it.text.toString() == text }
    is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
    else -> null
}

fun tap(activity: android.app.Activity, text: String) = tap(activity.window.decorView, text)

/** Taps the text [text] under [root], once shown: the nearest view that takes the click. */
fun tap(root: android.view.View, text: String) {
    var view = awaitValue { find(root, text) }
    while (!view.hasOnClickListeners()) view = view.parent as android.view.View
    view.performClick()
}

/** The next screen [activity] starts, skipping the system's permission requests. */
fun nextScreen(activity: android.app.Activity): android.content.Intent =
    awaitValue { generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.component != null } }
