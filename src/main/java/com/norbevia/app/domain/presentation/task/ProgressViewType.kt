package com.norbevia.app.domain.presentation.task

/**
 * Which progress tab a ProgressFragment shows.
 */
enum class ProgressViewType { STREAKS, PROGRAMS }
