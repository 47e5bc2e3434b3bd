package com.norbevia.app.presentation.front.activity

import androidx.appcompat.app.AppCompatActivity

/**
 * Shows one resource (a lesson). A plain screen for now.
 */
class ResourceDisplayActivity : AppCompatActivity()
