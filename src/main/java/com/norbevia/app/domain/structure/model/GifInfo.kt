package com.norbevia.app.domain.structure.model

/**
 * One rendition of a GIF: its address and size in pixels.
 */
data class GifInfo(val url: String, val width: Int, val height: Int)
