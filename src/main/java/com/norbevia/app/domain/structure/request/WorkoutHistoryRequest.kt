package com.norbevia.app.domain.structure.request

import com.norbevia.app.domain.structure.model.CalendarDay

/**
 * Asks for one workout of a user on a day.
 */
data class WorkoutHistoryRequest(
    val userId: Int,
    val workoutId: String,
    val day: CalendarDay,
    val organizationId: Int?,
    val favorite: Boolean?,
    val title: String
)
