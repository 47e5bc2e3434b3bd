package com.norbevia.app.domain.presentation.message

import com.norbevia.app.domain.architecture.mvp.View
import com.norbevia.app.domain.structure.model.ConversationList
import com.norbevia.app.domain.structure.request.GetMessageListRequest
import io.reactivex.Observable

/**
 * The coach's inbox: conversations by tab and search, with per-conversation state actions.
 */
interface ConversationListView : View {

    val request: GetMessageListRequest.Coach

    val reloadTrigger: Observable<Boolean>

    val itemClickTrigger: Observable<ConversationList.Item>

    val itemStatusClickTrigger: Observable<Pair<ConversationList.Item, Status>>

    val searchValueTrigger: Observable<String>

    val tabChangeTrigger: Observable<Tab>

    val unreadMessagesCountRequest: GetMessageListRequest

    fun displayItems(items: List<ConversationList.Item>, currentStatus: Tab?)

    fun openMessageList(request: GetMessageListRequest)

    fun updateMessageCount(count: Int)

    /** A state a conversation's action toggles. */
    enum class Status { DONE, UNREAD, FOLLOW_UP }

    /** The inbox tabs. */
    enum class Tab { INBOX, UNREAD, FOLLOW_UP, DONE }
}
