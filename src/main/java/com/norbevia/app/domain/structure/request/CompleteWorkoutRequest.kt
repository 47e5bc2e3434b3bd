package com.norbevia.app.domain.structure.request

import com.norbevia.app.domain.structure.model.CalendarDay

/**
 * Marks a workout of a user's day plan as done.
 */
data class CompleteWorkoutRequest(val userId: String, val workoutId: String, val day: CalendarDay)
