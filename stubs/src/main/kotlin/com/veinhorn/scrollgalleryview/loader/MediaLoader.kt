// Stand-in for ScrollGalleryView's MediaLoader (com.veinhorn.scrollgalleryview.loader): what loads one
// medium of the gallery into an image view.
package com.veinhorn.scrollgalleryview.loader

import android.content.Context
import android.widget.ImageView

/** Loads one medium into an image view and says when it is shown. */
interface MediaLoader {

    fun loadMedia(context: Context, imageView: ImageView, callback: SuccessCallback)

    /** Told once the medium is shown. */
    interface SuccessCallback {
        fun onSuccess()
    }
}
