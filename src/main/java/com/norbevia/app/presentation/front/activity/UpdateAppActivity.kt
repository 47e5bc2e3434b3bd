package com.norbevia.app.presentation.front.activity

import androidx.appcompat.app.AppCompatActivity

/**
 * Tells the user a newer version of the app is out. A plain screen for now.
 */
class UpdateAppActivity : AppCompatActivity()
