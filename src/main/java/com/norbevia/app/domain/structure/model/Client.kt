package com.norbevia.app.domain.structure.model

/**
 * A coach's client, as a coach sees and impersonates them.
 */
data class Client(val id: String)
