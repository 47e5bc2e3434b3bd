package com.norbevia.app.presentation.front.activity

import androidx.appcompat.app.AppCompatActivity

/**
 * Shows one workout of the day plan. A plain screen for now.
 */
class WorkoutActivity : AppCompatActivity()
