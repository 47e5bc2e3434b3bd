package com.norbevia.app.data.operation.reactions

import com.norbevia.app.data.network.MainApi
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.model.MessageList
import com.norbevia.app.domain.structure.request.ReactOnMessageRequest
import io.reactivex.Observable

/**
 * Reacts to a message (replacing the user's earlier reaction to it): POST messages/{id}/reactions
 * {messageId, reactionType}, answering the reaction.
 */
class ReactOnMessage(
    private val api: MainApi
) : Operation<ReactOnMessageRequest, MessageList.Reaction> {

    override fun invoke(input: ReactOnMessageRequest): Observable<MessageList.Reaction> =
        api.post("messages/${input.messageId}/reactions", input)
}
