package com.norbevia.app.presentation.front.activity

import androidx.appcompat.app.AppCompatActivity

/**
 * A community post, given as the extra "content" with where it was opened from as "origin".
 * A plain screen for now.
 */
class PostDetailsActivity : AppCompatActivity()
