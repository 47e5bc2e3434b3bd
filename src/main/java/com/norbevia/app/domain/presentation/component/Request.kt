package com.norbevia.app.domain.presentation.component

/**
 * What the image viewer shows: a file's name and address.
 */
data class Request(val name: String, val url: String)
