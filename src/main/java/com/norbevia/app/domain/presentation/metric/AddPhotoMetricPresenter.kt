package com.norbevia.app.domain.presentation.metric

import com.norbevia.app.data.operation.album.AddPhoto

@Suppress("unused")
class AddPhotoMetricPresenter(
    private val addPhoto: AddPhoto
)
