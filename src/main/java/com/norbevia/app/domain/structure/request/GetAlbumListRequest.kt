package com.norbevia.app.domain.structure.request

/** Whose albums a screen shows: a client's (a coach looking at them), or the user's own when null. */
data class GetAlbumListRequest(
    val clientId: String? = null
)
