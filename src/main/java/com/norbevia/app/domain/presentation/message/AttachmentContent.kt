package com.norbevia.app.domain.presentation.message

/**
 * A local file picked to send in a conversation: its path, display name and MIME type.
 */
data class AttachmentContent(val fileUrl: String, val name: String, val mimeType: String)
