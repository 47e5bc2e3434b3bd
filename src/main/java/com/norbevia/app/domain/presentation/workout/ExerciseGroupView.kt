package com.norbevia.app.domain.presentation.workout

import com.norbevia.app.domain.architecture.mvp.View
import com.norbevia.app.domain.structure.model.TaskList
import io.reactivex.Observable

/**
 * The screen that runs a workout group by group.
 */
interface ExerciseGroupView : View {

    val groupedWorkout: GroupedWorkout

    /** The index of the group to show. */
    val groupTrigger: Observable<Int>

    /** An exercise whose sets changed. */
    val saveTrigger: Observable<TaskList.Item.Workout.Exercise>

    fun displayGroup(group: TaskList.Item.Workout.ExerciseGroup, index: Int, count: Int)

    /** A workout of a user with its exercises in groups. */
    data class GroupedWorkout(
        val workoutId: String,
        val userId: String,
        val memberId: Int?,
        val group: TaskList.Item.Workout.Group
    )
}
