package com.norbevia.app.domain.structure.model

import java.util.Date

/**
 * The coach's inbox: one item per conversation with a client, with its last message and state.
 */
data class ConversationList(val items: List<Item>) {

    data class Item(
        val id: String,
        val clientId: Int?,
        val name: String,
        val avatarUrl: String?,
        var lastContent: String,
        var lastDate: Date,
        var unread: Boolean,
        var done: Boolean,
        var followUp: Boolean
    )
}
