package com.norbevia.app.domain.structure.request

/**
 * The user's reaction (a ReactionsView.Reaction name, lower case) to the message messageId.
 */
data class ReactOnMessageRequest(val messageId: String, val reactionType: String)
