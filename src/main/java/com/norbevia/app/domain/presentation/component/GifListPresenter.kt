package com.norbevia.app.domain.presentation.component

import com.norbevia.app.data.operation.message.GetGifsListOperation

@Suppress("unused")
class GifListPresenter(
    private val getGifsListOperation: GetGifsListOperation
)
