package com.norbevia.app.domain.presentation.workout

import com.norbevia.app.domain.architecture.mvp.View
import com.norbevia.app.domain.structure.model.TaskList

/**
 * The screen that runs a workout group by group.
 */
interface ExerciseGroupView : View {

    /** A workout of a user with its exercises in groups. */
    data class GroupedWorkout(
        val workoutId: String,
        val userId: String,
        val memberId: Int?,
        val group: TaskList.Item.Workout.Group
    )
}
