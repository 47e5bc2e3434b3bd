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
