package com.norbevia.app.data.operation.message

import com.norbevia.app.data.network.MainApi
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.request.UpdateConversationRequest
import io.reactivex.Observable

/**
 * Changes a conversation's inbox state: PATCH conversations/{id} {id, done, unread, followUp}.
 */
class UpdateConversation(
    private val api: MainApi
) : Operation<UpdateConversationRequest, Unit> {

    override fun invoke(input: UpdateConversationRequest): Observable<Unit> = api.patch("conversations/${input.id}", input)
}
