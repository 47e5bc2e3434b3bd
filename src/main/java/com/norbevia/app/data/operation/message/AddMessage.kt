/*
 * Sends one message into a conversation; the four fields are put into one map as the body, and the
 * answer is read as Unit.
 */
package com.norbevia.app.data.operation.message

import com.norbevia.app.data.network.MainApi
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.request.AddMessageRequest
import io.reactivex.Observable

/**
 * Sends a message into a conversation: POST <conversation>/messages {type, content, url, name}.
 */
class AddMessage(
    private val api: MainApi
) : Operation<AddMessageRequest, Unit> {

    /**
     * path() in MessagePaths picks the conversation: a client's request gives
     * conversation/messages, and a coach's request with conversationId 42 gives
     * conversations/42/messages.
     */
    override fun invoke(input: AddMessageRequest): Observable<Unit> =
        api.post("${input.request.path()}/messages", mapOf("type" to input.type, "content" to input.content, "url" to input.url, "name" to input.name))
}
