package com.norbevia.app.domain.structure.request

import com.norbevia.app.domain.presentation.message.ConversationListView

/**
 * The coach's conversations in one inbox tab, whose client name or last message matches search.
 */
data class GetConversationListRequest(val tab: ConversationListView.Tab, val search: String)
