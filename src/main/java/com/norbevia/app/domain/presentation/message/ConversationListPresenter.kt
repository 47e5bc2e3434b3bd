package com.norbevia.app.domain.presentation.message

import com.norbevia.app.data.operation.message.GetConversationList
import com.norbevia.app.data.operation.message.GetUnreadMessagesCount
import com.norbevia.app.data.operation.message.UpdateConversation

@Suppress("unused")
class ConversationListPresenter(
    private val getConversationList: GetConversationList,
    private val updateConversation: UpdateConversation,
    private val getUnreadMessagesCount: GetUnreadMessagesCount
)
