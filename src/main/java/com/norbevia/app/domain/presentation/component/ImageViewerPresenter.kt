/*
 * Keeps the LocalSaveImage operation given at construction; it has no methods.
 */
package com.norbevia.app.domain.presentation.component

import com.norbevia.app.presentation.util.LocalSaveImage

@Suppress("unused")
class ImageViewerPresenter(
    private val localSaveImage: LocalSaveImage
)
