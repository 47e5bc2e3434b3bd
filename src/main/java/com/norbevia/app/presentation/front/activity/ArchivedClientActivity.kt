package com.norbevia.app.presentation.front.activity

import androidx.appcompat.app.AppCompatActivity

/**
 * Shown to a client whose coach has archived them, instead of the home screen. A plain screen for now.
 */
class ArchivedClientActivity : AppCompatActivity()
