package com.norbevia.app.domain.structure.model

/**
 * A GIF of the GIF search: a small rendition to list and the full one to send.
 */
data class Gif(val id: String, val preview: GifInfo, val original: GifInfo)
