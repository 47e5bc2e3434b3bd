// Stand-in for Anko (org.jetbrains.anko): the two helpers the app calls, startActivity<T>() and
// Context.runOnUiThread { }.
package org.jetbrains.anko

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper

/** Starts the activity T. */
inline fun <reified T : Activity> Context.startActivity() = startActivity(Intent(this, T::class.java))

/** Runs [f] on the main thread: now when already on it, else posted to it. */
fun Context.runOnUiThread(f: Context.() -> Unit) {
    if (Looper.getMainLooper() === Looper.myLooper()) f() else Handler(Looper.getMainLooper()).post { f() }
}
