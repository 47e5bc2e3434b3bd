package com.norbevia.app.domain.structure.request

/**
 * A new client's personal details; timezone is a zone id such as "Europe/Berlin".
 */
data class ClientAttributes(
    val firstName: String,
    val lastName: String,
    val email: String,
    val timezone: String
)
