// Stand-in for firebase-crashlytics' ktx helpers: Firebase.crashlytics and setCustomKeys { key(...) }.
package com.google.firebase.crashlytics.ktx

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase

val Firebase.crashlytics: FirebaseCrashlytics
    get() = FirebaseCrashlytics.getInstance()

fun FirebaseCrashlytics.setCustomKeys(init: KeyValueBuilder.() -> Unit) = KeyValueBuilder(this).init()

/** Sets each key given to key(name, value) on the crashlytics instance. */
class KeyValueBuilder(private val crashlytics: FirebaseCrashlytics) {

    fun key(key: String, value: Int) = crashlytics.setCustomKey(key, value)
}
