/*
 * Plays the video at the URL passed in the intent in a VideoView, with a MediaController for
 * playback controls, and uses the request's name as the screen title.
 */
package com.norbevia.app.presentation.front.activity.viewer

import android.net.Uri
import android.os.Bundle
import android.widget.MediaController
import android.widget.VideoView
import androidx.appcompat.app.AppCompatActivity
import com.norbevia.app.presentation.injection.injected.ParametersSerializer
import org.koin.android.ext.android.get

/**
 * The Video viewer: plays the Request's URL, with media controls.
 */
class VideoViewerActivity : AppCompatActivity() {

    data class Request(val name: String, val url: String)

    /**
     * Read from the launching intent on first access. It is null when the intent holds no
     * parameters, which leaves the title blank and no video source set.
     */
    val request: Request? by lazy { get<ParametersSerializer>().read(intent, Request::class) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = request?.name
        setContentView(VideoView(this).apply {
            setMediaController(MediaController(this@VideoViewerActivity))
            request?.let { setVideoURI(Uri.parse(it.url)) }
            start()
        })
    }
}
