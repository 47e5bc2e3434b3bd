package com.norbevia.app.domain.structure.request

/** A local photo file to add to the progress album, taken at date (ISO-8601 UTC), for a client or the user. */
data class AddPhotoRequest(
    val filePath: String,
    val clientId: String?,
    val date: String
)
