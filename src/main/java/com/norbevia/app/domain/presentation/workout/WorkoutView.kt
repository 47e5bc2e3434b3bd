package com.norbevia.app.domain.presentation.workout

import com.norbevia.app.domain.architecture.mvp.View
import com.norbevia.app.domain.presentation.main.NavBarItemType
import com.norbevia.app.domain.presentation.workout.ExerciseGroupView.GroupedWorkout
import com.norbevia.app.domain.structure.model.TaskList
import com.norbevia.app.domain.structure.model.WorkoutListItem
import com.norbevia.app.domain.structure.request.WorkoutHistoryRequest
import io.reactivex.Observable

/**
 * One workout: its exercises, the favourite toggle and the start button.
 */
interface WorkoutView : View {

    /** The tab the workout was opened from. */
    val origin: NavBarItemType

    /** The workout to load, when opened from resources. */
    val workoutHistoryData: WorkoutHistoryRequest?

    val onFavoriteWorkout: Observable<Unit>

    val startTrigger: Observable<Unit>

    fun presentSkeleton()

    /** Hands over the workout stored when it was opened from the day plan. */
    fun getWorkoutPreference(callback: (WorkoutData) -> Unit)

    fun changeFavoriteState(isFavorite: Boolean, title: String)

    fun displayWorkout(title: String)

    fun displayExercises(items: List<WorkoutListItem>, description: String?)

    fun openGroups(group: GroupedWorkout)

    fun moveWorkoutToday(workout: TaskList.Item.Workout, userId: String, group: GroupedWorkout)

    /** A workout of the day plan and the user it belongs to. */
    data class WorkoutData(val userId: String, val workout: TaskList.Item.Workout)
}
