package com.norbevia.app.domain.presentation.message

import com.norbevia.app.domain.architecture.mvp.View
import com.norbevia.app.domain.structure.model.Gif
import com.norbevia.app.domain.structure.model.GifInfo
import com.norbevia.app.domain.structure.model.MessageList
import com.norbevia.app.domain.structure.request.GetMessageListRequest
import io.reactivex.subjects.BehaviorSubject
import java.util.Date
import java.util.TimeZone

/**
 * One conversation: its messages (with paging, live updates and reactions), the text/file/GIF
 * input and the upload of a file.
 */
interface MessageListView : View {

    val timezone: TimeZone
    val request: GetMessageListRequest
    val itemClickTrigger: BehaviorSubject<Item>
    val loadMoreTrigger: BehaviorSubject<Unit>
    val loadNewTrigger: BehaviorSubject<Unit>
    val fileSendTrigger: BehaviorSubject<AttachmentContent>
    val gifSendTrigger: BehaviorSubject<GifInfo>
    val loadGifsTrigger: BehaviorSubject<Unit>
    val gifSearchQuerySubject: BehaviorSubject<String>
    val gifCountSubject: BehaviorSubject<Int>
    val socketConnection: SocketConnection
    val messageInputTrigger: BehaviorSubject<String>
    val messageSendTrigger: BehaviorSubject<Unit>
    val onReactionClick: BehaviorSubject<List<MessageList.Reaction>>
    val onReactionRefresh: BehaviorSubject<MessageList.Reaction>
    val onReactionRemoved: BehaviorSubject<ReactionToBeRemoved>
    val retryUpload: BehaviorSubject<Unit>
    val onRetryCancel: BehaviorSubject<Unit>

    fun setSendEnabled(enabled: Boolean)
    fun setMessage(text: String)
    fun scrollToBottom(smooth: Boolean)
    fun displayItems(items: List<Item>)
    fun setUserInformation(name: String, imageUrl: String?)
    fun broadcastClientBadge(badge: String)
    fun displayGifItems(items: List<Gif>)
    fun notifyProgress(current: Long, total: Long)
    fun checkNotificationDisabled()
    fun presentReactionsBottomSheet(reactions: List<MessageList.Reaction>, participants: List<MessageList.Participant>?)
    fun presentReaction(reaction: MessageList.Reaction)
    fun removeReaction(reaction: ReactionToBeRemoved)
    fun presentRetryForFileUpload()
    fun resendAttachment(value: AttachmentContent?)
    fun hideRetry()
    fun hideUpload()

    /** A row of the conversation, top to bottom; itemId tells rows apart. */
    sealed class Item(val itemId: String?) {

        /** The top row: more (older) messages are loading, or the conversation starts here. */
        data class Footer(val hasMore: Boolean) : Item("footer")

        /** The day the following messages were sent, in the user's timezone. */
        data class Header(val date: Date, val timezone: TimeZone) : Item("day-${date.time}")

        /** A message the user sent. */
        data class OwnMessage(val id: String, val date: Date, val content: MessageList.Content) : Item(id)

        /** A message the other side sent. */
        data class OtherMessage(
            val id: String,
            val name: String,
            val avatarUrl: String,
            val date: Date,
            val content: MessageList.Content
        ) : Item(id)
    }
}
