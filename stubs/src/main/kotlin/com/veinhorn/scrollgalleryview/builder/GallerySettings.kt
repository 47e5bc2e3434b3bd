// Stand-in for ScrollGalleryView's GallerySettings (com.veinhorn.scrollgalleryview.builder): how the
// gallery shows its media. The fragment manager is taken as Any, since the stand-ins are built
// without androidx.
package com.veinhorn.scrollgalleryview.builder

/** The gallery's settings: thumbnail size (px) and whether a double tap zooms. */
class GallerySettings private constructor(
    val fragmentManager: Any,
    val thumbnailSize: Int,
    val isZoomEnabled: Boolean
) {

    class Builder internal constructor(private val fragmentManager: Any) {
        private var thumbnailSize = 100
        private var zoom = false

        fun thumbnailSize(size: Int) = apply { thumbnailSize = size }

        fun enableZoom(enabled: Boolean) = apply { zoom = enabled }

        fun build() = GallerySettings(fragmentManager, thumbnailSize, zoom)
    }

    companion object {
        @JvmStatic
        fun from(fragmentManager: Any): Builder = Builder(fragmentManager)
    }
}
