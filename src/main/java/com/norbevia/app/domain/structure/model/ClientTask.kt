package com.norbevia.app.domain.structure.model

/**
 * Something a client can be assigned to (a program, coach, community, tag or resource folder).
 */
data class ClientTask(val id: String, val title: String)
