package com.norbevia.app.domain.presentation.client

import com.norbevia.app.domain.structure.model.UserProfile

/**
 * Who uses the app: a client, a coach, or a coach acting as one of their clients.
 */
enum class UserType {
    CLIENT, COACH, IMPERSONATED;

    companion object {
        /** The kind of the logged user, from their profile's role. */
        fun of(profile: UserProfile) = if (profile.role == "coach") COACH else CLIENT
    }
}
