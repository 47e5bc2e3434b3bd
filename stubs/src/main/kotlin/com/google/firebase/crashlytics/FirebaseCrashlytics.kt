// Stand-in for firebase-crashlytics' FirebaseCrashlytics: keeps the user id and the custom keys
// that crash reports would carry (no reports are sent from this build).
package com.google.firebase.crashlytics

class FirebaseCrashlytics private constructor() {

    var userId: String? = null
        private set

    val customKeys: MutableMap<String, Any> = mutableMapOf()

    fun setUserId(identifier: String) {
        userId = identifier
    }

    fun setCustomKey(key: String, value: Int) {
        customKeys[key] = value
    }

    companion object {
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
