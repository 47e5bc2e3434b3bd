package com.norbevia.app.domain.structure.request

/**
 * Whose progress a screen shows: the user's own ([Client]), or one of a coach's clients ([Coach]).
 */
sealed class GetProgressRequest {

    /** The logged user's own progress (or, when impersonating, the impersonated client's). */
    object Client : GetProgressRequest()

    /** A coach looking at the client [clientId]. */
    data class Coach(val clientId: String) : GetProgressRequest()
}
