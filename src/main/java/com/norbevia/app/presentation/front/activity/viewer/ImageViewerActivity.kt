package com.norbevia.app.presentation.front.activity.viewer

import androidx.appcompat.app.AppCompatActivity

/**
 * The image viewer: a plain screen that receives its Request.
 */
class ImageViewerActivity : AppCompatActivity()
