package com.norbevia.app.presentation.front.activity.viewer

import androidx.appcompat.app.AppCompatActivity

/**
 * The Video viewer: a plain screen that receives its Request.
 */
class VideoViewerActivity : AppCompatActivity() {

    data class Request(val name: String, val url: String)
}
