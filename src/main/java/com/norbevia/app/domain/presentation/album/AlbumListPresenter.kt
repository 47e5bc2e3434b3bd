package com.norbevia.app.domain.presentation.album

import com.norbevia.app.data.operation.album.GetAlbumList

@Suppress("unused")
class AlbumListPresenter(
    private val getAlbumList: GetAlbumList
)
