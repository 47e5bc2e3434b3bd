package com.norbevia.app.domain.structure.request

/**
 * The new state of a conversation in the coach's inbox.
 */
data class UpdateConversationRequest(val id: String, val done: Boolean, val unread: Boolean, val followUp: Boolean)
