/*
 * A plain class that keeps the GetAlbum and AddPhoto operations given to its constructor as
 * private read-only fields.
 */
package com.norbevia.app.domain.presentation.album

import com.norbevia.app.data.operation.album.AddPhoto
import com.norbevia.app.data.operation.album.GetAlbum

@Suppress("unused")
class AlbumPresenter(
    private val getAlbum: GetAlbum,
    private val addPhoto: AddPhoto
)
