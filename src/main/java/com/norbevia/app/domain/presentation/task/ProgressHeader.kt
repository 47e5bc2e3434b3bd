package com.norbevia.app.domain.presentation.task

/**
 * Whether the progress screen shows its own header toolbar.
 */
enum class ProgressHeader { VISIBLE, HIDDEN }
