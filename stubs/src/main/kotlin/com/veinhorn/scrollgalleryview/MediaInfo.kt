// Stand-in for ScrollGalleryView's MediaInfo (com.veinhorn.scrollgalleryview): one medium of the gallery.
package com.veinhorn.scrollgalleryview

import com.veinhorn.scrollgalleryview.loader.MediaLoader

/** One medium of the gallery: the loader that shows it. */
class MediaInfo private constructor(val loader: MediaLoader) {

    companion object {
        @JvmStatic
        fun mediaLoader(loader: MediaLoader): MediaInfo = MediaInfo(loader)
    }
}
