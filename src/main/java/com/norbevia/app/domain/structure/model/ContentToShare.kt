package com.norbevia.app.domain.structure.model

/**
 * What the share sheet offers: a text and, when there is one, a local image file.
 */
data class ContentToShare(val text: String, val imagePath: String?)
