/*
 * Wires two independent streams from the view: group indices pick a group to display, and changed
 * exercises are saved one after another against the view's workout and user.
 */
package com.norbevia.app.domain.presentation.workout

import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.architecture.mvp.Presenter
import com.norbevia.app.domain.extension.runWith
import com.norbevia.app.domain.structure.request.SavePerformanceRequest

/**
 * Shows a workout's groups one at a time and saves the sets done of each exercise.
 */
class ExerciseGroupPresenter(
    private val savePerformance: Operation<SavePerformanceRequest, Unit>
) : Presenter<ExerciseGroupView>() {

    override fun onSubscribed(view: ExerciseGroupView) {
        val workout = view.groupedWorkout
        val groups = workout.group.groups

        // Indices outside the list are dropped, so nothing is shown when there are no groups; with
        // 3 groups, index 3 is ignored.
        view.groupTrigger
            .filter { it in groups.indices }
            .subscribe { view.displayGroup(groups[it], it, groups.size) }
            .disposedBy(view)

        // Each save starts only after the previous one finishes, so saves reach savePerformance in
        // the order they arrived.
        view.saveTrigger
            .concatMap { exercise ->
                savePerformance(SavePerformanceRequest(workout.userId, workout.workoutId, exercise.id, exercise.workoutSets))
                    .runWith(view, false, true, true)
            }
            .subscribe()
            .disposedBy(view)
    }
}
