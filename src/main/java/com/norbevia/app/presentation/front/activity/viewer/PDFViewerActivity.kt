package com.norbevia.app.presentation.front.activity.viewer

import androidx.appcompat.app.AppCompatActivity

/**
 * The PDF viewer: a plain screen that receives its Request.
 */
class PDFViewerActivity : AppCompatActivity() {

    data class Request(val name: String, val url: String)
}
