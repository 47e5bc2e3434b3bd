package com.norbevia.app.domain.structure.request

/**
 * A message to send into a conversation: a text, or a file/GIF by its address (type is "text",
 * "image", "video", "audio", "gif" or "attachment").
 */
data class AddMessageRequest(
    val request: GetMessageListRequest,
    val type: String,
    val content: String? = null,
    val url: String? = null,
    val name: String? = null
)
