package com.norbevia.app.data.operation.message

import com.norbevia.app.domain.structure.request.GetMessageListRequest

/**
 * The REST path of a conversation: the client's own one, or a coach's conversation by id.
 */
internal fun GetMessageListRequest.path(): String = when (this) {
    GetMessageListRequest.Client -> "conversation"
    is GetMessageListRequest.Coach -> "conversations/$conversationId"
}
