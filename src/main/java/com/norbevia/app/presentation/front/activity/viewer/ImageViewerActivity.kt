/*
 * Displays a single full-screen image, loaded by Glide from the Request read from its intent.
 */
package com.norbevia.app.presentation.front.activity.viewer

import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.norbevia.app.domain.presentation.component.Request
import com.norbevia.app.presentation.injection.injected.ParametersSerializer
import org.koin.android.ext.android.get

/**
 * The image viewer: shows the image at the Request's URL.
 */
class ImageViewerActivity : AppCompatActivity() {

    val request: Request? by lazy { get<ParametersSerializer>().read(intent, Request::class) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no request, the title is set to null and Glide is given a null URL.
        title = request?.name
        setContentView(ImageView(this).also { Glide.with(this).load(request?.url).into(it) })
    }
}
