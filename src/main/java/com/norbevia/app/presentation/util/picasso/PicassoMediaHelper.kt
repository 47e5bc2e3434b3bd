package com.norbevia.app.presentation.util.picasso

import android.content.Context
import android.widget.ImageView
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.veinhorn.scrollgalleryview.MediaInfo
import com.veinhorn.scrollgalleryview.loader.MediaLoader

/**
 * Gallery media (ScrollGalleryView) whose images Picasso loads from their URLs.
 */
object PicassoMediaHelper {

    fun images(urls: List<String>): List<MediaInfo> = urls.map { MediaInfo.mediaLoader(PicassoImageLoader(it)) }

    /** Loads one image URL into the gallery's image view. */
    private class PicassoImageLoader(private val url: String) : MediaLoader {

        override fun loadMedia(context: Context, imageView: ImageView, callback: MediaLoader.SuccessCallback) {
            Picasso.get().load(url).into(imageView, object : Callback {
                override fun onSuccess() = callback.onSuccess()

                override fun onError(e: Exception?) {}
            })
        }
    }
}
