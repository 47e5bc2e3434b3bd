package com.norbevia.app.domain.presentation.account

import com.norbevia.app.domain.structure.model.ResourceList

/**
 * A media resource shown as a tile: its id, title, file address and kind.
 */
data class Tile(
    val id: String,
    val title: String,
    val attachmentUrl: String,
    val contentType: ResourceList.ContentType
)
