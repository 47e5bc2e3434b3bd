package com.norbevia.app.domain.structure.request

/**
 * Takes back the reaction reactionId from the message messageId.
 */
data class DeleteReactionRequest(val messageId: String, val reactionId: Int)
