package com.norbevia.app.data.util.structure.model

/**
 * The stored login: the tokens the server gave for the user.
 */
data class LoginData(val accessToken: String, val refreshToken: String? = null)
