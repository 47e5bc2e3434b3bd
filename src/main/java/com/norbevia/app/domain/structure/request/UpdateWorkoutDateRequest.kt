package com.norbevia.app.domain.structure.request

import com.norbevia.app.domain.structure.model.CalendarDay

/**
 * Moves a user's workout to another day.
 */
data class UpdateWorkoutDateRequest(val userId: String, val workoutId: String, val day: CalendarDay)
