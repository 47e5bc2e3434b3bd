package com.norbevia.app.presentation.util

import android.content.Context

@Suppress("unused")
class LocalSaveImage(
    private val context: Context
)
