/*
 * Withdraws one reaction from a message and reads the answer as Unit.
 */
package com.norbevia.app.data.operation.reactions

import com.norbevia.app.data.network.MainApi
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.request.DeleteReactionRequest
import io.reactivex.Observable

/**
 * Takes back a reaction: DELETE messages/{messageId}/reactions/{reactionId}.
 */
class DeleteReactOnMessage(
    private val api: MainApi
) : Operation<DeleteReactionRequest, Unit> {

    /**
     * Both ids come from the request and go only into the path. No body or query parameters are
     * sent.
     */
    override fun invoke(input: DeleteReactionRequest): Observable<Unit> =
        api.delete("messages/${input.messageId}/reactions/${input.reactionId}")
}
