package com.norbevia.app.domain.structure.model

/**
 * An outside app (a food or activity tracker) connected to a member's account.
 */
data class ConnectedApp(val name: String)
