package com.norbevia.app.domain.structure.model

import java.util.Date

/**
 * A list of resources (media, files or folders) as the server sends it.
 */
data class ResourceList(val items: MutableList<Item>?) {

    /** One resource; a folder carries its resources in [list]. */
    data class Item(
        val id: String,
        val title: String?,
        val attachmentUrl: String?,
        val mimeType: String?,
        val created: Date?,
        val list: List<Item>?
    ) {

        /** Images and videos show as tiles, everything else as a file row. */
        val isTileContent: Boolean
            get() = contentType().let { it == ContentType.IMAGE || it == ContentType.VIDEO }

        /** The kind of the attachment from its MIME type; null when there is none. */
        fun contentType(): ContentType? = mimeType?.let {
            when (it.substringBefore('/').lowercase()) {
                "image" -> ContentType.IMAGE
                "video" -> ContentType.VIDEO
                "audio" -> ContentType.AUDIO
                else -> ContentType.DOCUMENT
            }
        }
    }

    enum class ContentType {
        IMAGE, VIDEO, AUDIO, DOCUMENT
    }
}
