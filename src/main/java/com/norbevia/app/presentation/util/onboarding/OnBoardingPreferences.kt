package com.norbevia.app.presentation.util.onboarding

import android.content.SharedPreferences

/**
 * Remembers that the user went through the onboarding.
 */
class OnBoardingPreferences(private val preferences: SharedPreferences) {

    val isDone: Boolean get() = preferences.getBoolean(DONE, false)

    /** Marks the onboarding done, then runs [then]. */
    fun done(then: () -> Unit) {
        preferences.edit().putBoolean(DONE, true).apply()
        then()
    }

    private companion object {
        const val DONE = "onboarding_done"
    }
}
