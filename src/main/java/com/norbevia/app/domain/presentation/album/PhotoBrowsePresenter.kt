package com.norbevia.app.domain.presentation.album

import com.norbevia.app.data.operation.album.DeletePhoto

@Suppress("unused")
class PhotoBrowsePresenter(
    private val deletePhoto: DeletePhoto
)
