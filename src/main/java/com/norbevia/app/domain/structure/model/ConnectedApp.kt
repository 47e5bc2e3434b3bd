package com.norbevia.app.domain.structure.model

/**
 * An outside app (a food or activity tracker) a member can connect, and whether it is connected to
 * their account.
 */
data class ConnectedApp(val name: String, val connected: Boolean)
