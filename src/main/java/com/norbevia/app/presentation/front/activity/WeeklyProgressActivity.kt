package com.norbevia.app.presentation.front.activity

import androidx.appcompat.app.AppCompatActivity

/**
 * Fills in a form (the weekly progress check-in). A plain screen for now.
 */
class WeeklyProgressActivity : AppCompatActivity()
