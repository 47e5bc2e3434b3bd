package com.norbevia.app.domain.structure.request

/**
 * The credentials a user logs in with.
 */
data class LoginRequest(val email: String, val password: String)
