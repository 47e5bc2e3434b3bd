/*
 * Builds the workout screen and handles toggling its favorite state. When the view comes from the
 * resources tab, the workout is loaded from history data behind a skeleton; otherwise it arrives
 * through the view's preference callback. Both paths end in presentWorkout, which stores the title
 * and id and fills the exercise list through configure. The start trigger then reads the groups
 * that configure left in the shared groups field. Favorite state and workout id live in subjects
 * local to onSubscribed, and the favorite toggle handler reads them.
 */
package com.norbevia.app.domain.presentation.workout

import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.architecture.mvp.Presenter
import com.norbevia.app.domain.extension.runWith
import com.norbevia.app.domain.presentation.main.NavBarItemType
import com.norbevia.app.domain.presentation.workout.ExerciseGroupView.GroupedWorkout
import com.norbevia.app.domain.structure.model.TaskList
import com.norbevia.app.domain.structure.model.TaskList.Item.Workout.Exercise
import com.norbevia.app.domain.structure.model.TaskList.Item.Workout.ExerciseGroup
import com.norbevia.app.domain.structure.model.TaskList.Item.Workout.Group
import com.norbevia.app.domain.structure.model.WorkoutListItem
import com.norbevia.app.domain.structure.request.FavoriteWorkoutRequest
import com.norbevia.app.domain.structure.request.WorkoutHistoryRequest
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * Workout presenter
 */

class WorkoutPresenter(
    private val getWorkoutHistory: Operation<WorkoutHistoryRequest, TaskList.Item.Workout>,
    private val favoriteWorkout: Operation<FavoriteWorkoutRequest, Unit>

) : Presenter<WorkoutView>() {

    val items: BehaviorSubject<List<Exercise>> = BehaviorSubject.create()
    /**
     * Filled by configure and read when the start trigger fires, so configure must run before a
     * start is handled; it is never cleared here, so each configure call appends to it.
     */
    var groups = mutableListOf<ExerciseGroup>()
    /**
     * Set by presentWorkout; the favorite toggle falls back to it when there is no history data.
     */
    var title = ""
    var id: String = ""

    override fun onSubscribed(view: WorkoutView) {

        // Holds the latest favorite state so each tap can toggle from it.
        val isFavorite = BehaviorSubject.create<Boolean>()
        val workoutId = BehaviorSubject.create<String>()

        // Without history data on this origin nothing is loaded or presented.
        if (view.origin == NavBarItemType.RESOURCES) {

            view.workoutHistoryData?.let { workoutHistoryData ->
                workoutId.onNext(workoutHistoryData.workoutId)

                // present skeleton
                view.presentSkeleton()

                // The workout is presented inside map, so nothing happens until the subscribe
                // below runs.
                getWorkoutHistory(workoutHistoryData)
                    .runWith(view, true, false, true)
                    .map { workout ->
                        val favorite = workoutHistoryData.favorite ?: false

                        presentWorkout(view, workout, workoutHistoryData.userId.toString())

                        isFavorite.onNext(favorite)
                        view.changeFavoriteState(favorite, workout.title)
                    }.subscribe()
                    .disposedBy(view)
            }
        } else {

            // The favorite state is set before the workout is presented, the reverse of the
            // history path.
            view.getWorkoutPreference { workoutData ->

                val favorite = workoutData.workout.favorite ?: false
                isFavorite.onNext(favorite)
                view.changeFavoriteState(favorite, workoutData.workout.title)

                workoutId.onNext(workoutData.workout.workoutId)

                presentWorkout(view, workoutData.workout, workoutData.userId)
            }
        }

        view.onFavoriteWorkout.subscribe {
            // With no value yet, the state counts as not favorite, so the first tap requests true.
            val isFavoriteValue = isFavorite.value ?: false
            val updateIsFavorite = !isFavoriteValue

            favoriteWorkout(FavoriteWorkoutRequest(workoutId.value, updateIsFavorite))
                .runWith(view, true, true, true)
                .subscribe({
                    // The local state only flips after the request succeeds, so a failed request
                    // leaves the next tap sending the same value.
                    isFavorite.onNext(updateIsFavorite)
                    // The title comes from the history data, or outside the resources origin from
                    // the workout shown.
                    view.changeFavoriteState(updateIsFavorite, view.workoutHistoryData?.title ?: title)
                }).disposedBy(view)
        }.disposedBy(view)
    }

    private fun presentWorkout(
        view: WorkoutView,
        workoutData: TaskList.Item.Workout,
        userId: String
    ) {
        // Observable.just emits at once, so title, id and groups are set before this call returns.
        Observable.just(workoutData).subscribe {
            title = it.title
            id = it.workoutId
            view.displayWorkout(title)
            val listItems = configure(it)
            view.displayExercises(listItems, it.description)
        }.disposedBy(view)

        // The group is built when the trigger fires, so it uses the title, id and groups held at
        // that moment.
        view.startTrigger.subscribe {
            val group = GroupedWorkout(
                workoutData.workoutId, userId, workoutData.memberId,
                Group(title, id, groups)
            )

            // A workout for another day goes through moveWorkoutToday instead of opening directly.
            if (workoutData.day.isToday)
                view.openGroups(group)
            else
                view.moveWorkoutToday(workoutData, userId, group)

        }.disposedBy(view)
    }

    /**
     * Generates a list of exercises groups from workout data
     *
     * @param workout
     */
    fun configure(workout: TaskList.Item.Workout): List<WorkoutListItem>
    {
        val items = mutableListOf<WorkoutListItem>()

        // A placeholder with an empty id; it is only kept if no exercise replaces it, as with a
        // workout that has no blocks.
        var group: ExerciseGroup = ExerciseGroup("", null, null, mutableListOf())
        workout.client_program_workout_blocks.forEach { block ->
            if (group.exercises.isNotEmpty()) {
                // The group of the previous block is stored only if it got exercises, so an empty
                // block adds nothing.
                groups.add(group)
            }
            group = ExerciseGroup(block.id.toString(), block.title, block.description, mutableListOf())

            val exerciseCount = block.client_program_workout_exercises.size

            block.client_program_workout_exercises.forEachIndexed { index, exercise ->

                val hasPrevious: Boolean
                val hasNext: Boolean

                // These flags mark runs of neighbours sharing a group_link. With links A, A, B the
                // first gets top false, bottom true; the second top true, bottom false; the third
                // neither.
                if (index == 0) {
                    hasPrevious = false
                    hasNext = exerciseCount > 1 &&
                            exercise.group_link ==
                            block.client_program_workout_exercises[1].group_link
                } else {
                    hasPrevious = exercise.group_link ==
                            block.client_program_workout_exercises[index - 1].group_link

                    hasNext = index + 1 < exerciseCount &&
                            exercise.group_link ==
                            block.client_program_workout_exercises[index + 1].group_link
                }

                    // progressDescription is taken only when last_exercise has exactly one entry;
                    // with none or several it is null.
                    val e = Exercise(
                        exercise.id,
                        exercise.title,
                        exercise.description,
                        exercise.details,
                        getSize(exercise.sets, exercise.reps),
                        exercise.circuit_label,
                        progressDescription = if (exercise.last_exercise.size == 1)
                            exercise.last_exercise[0].performance else null,
                        event_date = workout.day,
                        video_link = exercise.video_link,
                        group_link = exercise.group_link,
                        top = hasPrevious,
                        bottom = hasNext,
                        workoutSets = exercise.workoutSets,
                        performance = exercise.performance,
                        updated_at = exercise.updated_at,
                        last_exercise = exercise.last_exercise,
                        sets = exercise.sets,
                        reps = exercise.reps,
                        is_client_created = exercise.is_client_created,
                        order = exercise.order,
                        favorite = exercise.favorite,
                        library_template_id = exercise.library_template_id,
                        created_at = exercise.created_at,
                        member_id = exercise.member_id,
                        client_program_id = exercise.client_program_id,
                        program_template_workout_id = exercise.program_template_workout_id,
                        program_item_type = exercise.program_item_type
                        )

                if (group.exercises.isEmpty()){
                    group.exercises.add(e)
                } else {
                    // An exercise whose group_link differs from the group's first exercise starts
                    // a new group that reuses the block's id, title and description. Links A, A, B
                    // in one block give two groups.
                    if (group.exercises[0].group_link != e.group_link) {
                        groups.add(group)
                        group = ExerciseGroup(block.id.toString(), block.title, block.description, mutableListOf())
                    }

                    group.exercises.add(e)
                }
            }
        }

        // The last group is stored here even if empty, since the loop only stores a group once the
        // next one starts.
        groups.add(group)

        // The list is flattened as a header for each group followed by its exercises.
        for (g in groups) {
            items.add(WorkoutListItem.HeaderItem(g.id, g.title))
            for (e in g.exercises) {
                items.add(e.toExerciseItem())
            }
        }


        // Keeps only the first item for each itemId in order, so a later item with the same itemId
        // as an earlier one is dropped.
        val seenItemIds = HashSet<Any>()
        val result = mutableListOf<WorkoutListItem>()

        for (ex in items) {
            if(seenItemIds.add(ex.itemId)) {
                result.add(ex)
            }
        }

        return result

    }

    /**
     * Retrieves the appropriate string to be shown for sets and reps
     *
     * @param sets
     * @param reps
     */
    fun getSize(sets: String?, reps: String?): String {

        // Sets take part only when not null; an empty string still counts.
        if (sets != null) {
            // Sets "3" and reps "10" give "3 x 10"; a null reps gives the sets alone.
            return reps?.let { "$sets x $it" } ?: sets
        }

        // With no sets, reps is shown alone, such as "10".
        if (reps != null) {
            return reps
        }

        // With neither value the size text is empty.
        return ""
    }

}
