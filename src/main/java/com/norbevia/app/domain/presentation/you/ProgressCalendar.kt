package com.norbevia.app.domain.presentation.you

/**
 * The time span progress is summed over.
 */
enum class ProgressCalendar { WEEK, MONTH }
