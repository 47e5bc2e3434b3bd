package com.norbevia.app.domain.presentation.message

/**
 * A reaction (by its id) taken back from the message messageId.
 */
data class ReactionToBeRemoved(val reactionId: String, val messageId: String)
