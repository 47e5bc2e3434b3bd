package com.norbevia.app.presentation.front.activity

import androidx.appcompat.app.AppCompatActivity

/**
 * The comments on one exercise of a workout. A plain screen for now.
 */
class ExerciseCommentsActivity : AppCompatActivity()
