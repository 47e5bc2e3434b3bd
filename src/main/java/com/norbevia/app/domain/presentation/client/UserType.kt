package com.norbevia.app.domain.presentation.client

/**
 * Who uses the app: a client, a coach, or a coach acting as one of their clients.
 */
enum class UserType { CLIENT, COACH, IMPERSONATED }
