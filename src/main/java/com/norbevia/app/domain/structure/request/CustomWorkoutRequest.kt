package com.norbevia.app.domain.structure.request

/**
 * A workout a coach writes for the client [clientId]: its title and its exercises' names.
 */
data class CustomWorkoutRequest(val clientId: String, val title: String, val exercises: List<String>)
