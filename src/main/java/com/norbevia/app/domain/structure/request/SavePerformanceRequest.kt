package com.norbevia.app.domain.structure.request

import com.norbevia.app.domain.structure.model.TaskList

/**
 * The sets a user did of one exercise of a workout.
 */
data class SavePerformanceRequest(
    val userId: String,
    val workoutId: String,
    val exerciseId: String,
    val sets: List<TaskList.Item.Workout.WorkoutSet>
)
