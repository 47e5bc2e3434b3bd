package com.norbevia.app.data.operation.message

import com.norbevia.app.data.network.MainApi
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.request.GetMessageListRequest
import io.reactivex.Observable

/**
 * How many messages the user has not read: in the client's conversation, or in all of a coach's
 * (or one client's, when the request names one): GET messages/unread_count[?client_id=], a number.
 */
class GetUnreadMessagesCount(
    private val api: MainApi
) : Operation<GetMessageListRequest, Int> {

    override fun invoke(input: GetMessageListRequest): Observable<Int> =
        api.get("messages/unread_count", mapOf("client_id" to (input as? GetMessageListRequest.Coach)?.clientId?.takeIf { it != 0 }))
}
