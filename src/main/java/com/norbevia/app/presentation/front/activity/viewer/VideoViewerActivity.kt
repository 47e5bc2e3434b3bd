package com.norbevia.app.presentation.front.activity.viewer

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.norbevia.app.presentation.injection.injected.ParametersSerializer
import org.koin.android.ext.android.get

/**
 * The Video viewer: a plain screen that receives its Request.
 */
class VideoViewerActivity : AppCompatActivity() {

    data class Request(val name: String, val url: String)

    val request: Request? by lazy { get<ParametersSerializer>().read(intent, Request::class) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = request?.name
    }
}
