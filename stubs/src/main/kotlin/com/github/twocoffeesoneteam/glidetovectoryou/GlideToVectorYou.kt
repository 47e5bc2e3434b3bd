// Stand-in for GlideToVectorYou (com.github.twocoffeesoneteam.glidetovectoryou), which loads a remote
// image (SVG among others) into an ImageView. Plain: the bytes are read off the main thread (http(s)
// or any content the resolver opens), decoded as a bitmap and shown; what does not decode is a
// failed load.
package com.github.twocoffeesoneteam.glidetovectoryou

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import java.io.InputStream
import java.net.URL
import kotlin.concurrent.thread

class GlideToVectorYou private constructor() {

    private var context: Context? = null
    private var listener: GlideToVectorYouListener? = null

    fun with(context: Context): GlideToVectorYou = apply { this.context = context }

    fun withListener(listener: GlideToVectorYouListener): GlideToVectorYou = apply { this.listener = listener }

    fun load(uri: Uri, imageView: ImageView) {
        val context = context ?: imageView.context
        val main = Handler(Looper.getMainLooper())
        thread(isDaemon = true) {
            val bitmap: Bitmap? = runCatching { open(context, uri)?.use { BitmapFactory.decodeStream(it) } }.getOrNull()
            main.post {
                if (bitmap == null) listener?.onLoadFailed()
                else {
                    imageView.setImageBitmap(bitmap)
                    listener?.onResourceReady()
                }
            }
        }
    }

    private fun open(context: Context, uri: Uri): InputStream? = when (uri.scheme) {
        "http", "https" -> URL(uri.toString()).openStream()
        else -> context.contentResolver.openInputStream(uri)
    }

    companion object {
        @JvmStatic
        fun init(): GlideToVectorYou = GlideToVectorYou()
    }
}
