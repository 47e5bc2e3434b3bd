/*
 * Fetches a page of a conversation's messages and turns the server's flat answer into a
 * MessageList. The request goes to the conversation path built by path(), with before and limit
 * for paging. The answer is read as the private MessagesAnswer, whose toMessageList replaces
 * missing lists with empty ones and converts each Message through toItem. toItem picks the content
 * class from the message's type string and fills gaps in the optional fields with defaults.
 */
package com.norbevia.app.data.operation.message

import com.norbevia.app.data.network.MainApi
import com.norbevia.app.data.util.ApiDates
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.model.MessageList
import com.norbevia.app.domain.structure.request.GetMessagePageRequest
import io.reactivex.Observable
import java.util.Date

/**
 * A page of a conversation's messages with its participants: GET <conversation>/messages.
 */
class GetMessageList(
    private val api: MainApi
) : Operation<GetMessagePageRequest, MessageList> {

    /**
     * The answer is parsed into MessagesAnswer and converted afterwards, so callers only ever see
     * MessageList.
     */
    override fun invoke(input: GetMessagePageRequest): Observable<MessageList> =
        api.get<MessagesAnswer>("${input.request.path()}/messages", mapOf("before" to input.beforeId, "limit" to input.limit))
            .map { it.toMessageList() }

    /** The server's answer: each message flat, with its kind in type. */
    private class MessagesAnswer(val participants: List<MessageList.Participant>?, val messages: List<Message>?) {

        fun toMessageList() = MessageList(participants.orEmpty(), messages.orEmpty().map { it.toItem() })
    }

    private class Message(
        val id: String,
        val authorName: String?,
        val authorAvatar: String?,
        val createdAt: String?,
        val type: String?,
        val content: String?,
        val url: String?,
        val thumbnailUrl: String?,
        val name: String?,
        val duration: Int?,
        val isCoach: Boolean,
        val isOwn: Boolean,
        val reactions: List<MessageList.Reaction>?
    ) {
        fun toItem(): MessageList.Item {
            // A missing createdAt, or one that parseISO rejects, falls back to the current time,
            // so one bad date does not fail the whole page.
            val date = createdAt?.let { runCatching { ApiDates.parseISO(it) }.getOrNull() } ?: Date()
            // Any other type, including null, becomes text. An image without a thumbnail reuses
            // its url. An attachment without a name takes the url's last segment, so a url ending
            // in files/report.pdf gives report.pdf.
            val body = when (type) {
                "image" -> MessageList.Content.Image(url.orEmpty(), thumbnailUrl ?: url.orEmpty(), reactions)
                "video" -> MessageList.Content.Video(url.orEmpty(), reactions)
                "audio" -> MessageList.Content.Audio(url.orEmpty(), duration ?: 0, reactions)
                "gif" -> MessageList.Content.GIF(url.orEmpty(), reactions)
                "attachment" -> MessageList.Content.Attachment(url.orEmpty(), name ?: url.orEmpty().substringAfterLast('/'), reactions)
                else -> MessageList.Content.Text(content.orEmpty(), reactions, date, authorName.orEmpty())
            }
            return MessageList.Item(id, authorName.orEmpty(), date, authorAvatar.orEmpty(), body, isCoach, isOwn)
        }
    }
}
