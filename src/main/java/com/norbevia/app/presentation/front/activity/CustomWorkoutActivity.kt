package com.norbevia.app.presentation.front.activity

import androidx.appcompat.app.AppCompatActivity

/**
 * Builds a custom workout for a client. A plain screen for now.
 */
class CustomWorkoutActivity : AppCompatActivity()
