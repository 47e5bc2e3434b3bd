package com.norbevia.app.presentation.intercom

/**
 * The in-app feedback desk (Gleap): knows who the user is, so what they send is theirs. No Gleap
 * SDK is on this build, so the user is kept here.
 */
class GleapHandler {

    var user: Triple<String, String, String>? = null
        private set

    /** Identifies the user by [id], [name] and [email], then calls [onRegistered]. */
    fun register(id: String, name: String, email: String, onRegistered: () -> Unit) {
        user = Triple(id, name, email)
        onRegistered()
    }
}
