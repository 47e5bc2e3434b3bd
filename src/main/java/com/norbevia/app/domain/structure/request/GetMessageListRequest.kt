package com.norbevia.app.domain.structure.request

/**
 * Which conversation a message screen shows: the client's own one with their coach, or, for a
 * coach, the conversation conversationId with the client clientId (userName for its title).
 */
sealed class GetMessageListRequest {

    object Client : GetMessageListRequest()

    data class Coach(
        val clientId: Int?,
        val conversationId: String,
        val userName: String? = null
    ) : GetMessageListRequest()
}
