/*
 * Fetches the coach's conversation list for one inbox tab and one search text, parsed into a
 * ConversationList.
 */
package com.norbevia.app.data.operation.message

import com.norbevia.app.data.network.MainApi
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.model.ConversationList
import com.norbevia.app.domain.structure.request.GetConversationListRequest
import io.reactivex.Observable

/**
 * The coach's conversations in one inbox tab matching a search: GET conversations?tab=&search=.
 */
class GetConversationList(
    private val api: MainApi
) : Operation<GetConversationListRequest, ConversationList> {

    /**
     * The tab enum's name is lowercased before it is sent. An empty search is passed as null
     * rather than as an empty string, so an empty search box and no search give the same parameter
     * value.
     */
    override fun invoke(input: GetConversationListRequest): Observable<ConversationList> =
        api.get("conversations", mapOf("tab" to input.tab.name.lowercase(), "search" to input.search.ifEmpty { null }))
}
