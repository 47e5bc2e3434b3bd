package com.norbevia.app.domain.structure.request

/**
 * Marks a workout as favourite, or not.
 */
data class FavoriteWorkoutRequest(val workoutId: String?, val favorite: Boolean)
