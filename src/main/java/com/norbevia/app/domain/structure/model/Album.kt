package com.norbevia.app.domain.structure.model

/** A client's photo album (progress photos), with its photos. */
data class Album(
    val id: Int,
    val name: String,
    val photos: List<Photo>
) {

    /** One photo of an album: where its image is, and when it was taken (ISO-8601). */
    data class Photo(
        val id: Int,
        val imageUrl: String,
        val date: String?
    )
}
