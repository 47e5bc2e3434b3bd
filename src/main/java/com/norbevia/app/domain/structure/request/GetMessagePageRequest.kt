package com.norbevia.app.domain.structure.request

/**
 * One page of a conversation's messages: the newest ones, or those older than the message beforeId.
 */
data class GetMessagePageRequest(
    val request: GetMessageListRequest,
    val beforeId: String? = null,
    val limit: Int = 20
)
