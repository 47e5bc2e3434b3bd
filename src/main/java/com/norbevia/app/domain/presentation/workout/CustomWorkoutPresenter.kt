/*
 * Each save request from the view goes to addCustomWorkout, and once that emits, the view is told
 * the workout was saved.
 */
package com.norbevia.app.domain.presentation.workout

import com.norbevia.app.data.operation.workout.AddCustomWorkout
import com.norbevia.app.data.operation.workout.GetWorkoutHistory
import com.norbevia.app.data.operation.workout.UpdateCustomWorkout
import com.norbevia.app.domain.architecture.mvp.Presenter
import com.norbevia.app.domain.extension.runWith

/**
 * Saves the view's custom workout into its client's plan. Editing a saved one is not offered here.
 */
class CustomWorkoutPresenter(
    private val addCustomWorkout: AddCustomWorkout,
    @Suppress("UNUSED_PARAMETER") updateCustomWorkout: UpdateCustomWorkout,
    @Suppress("UNUSED_PARAMETER") getWorkoutHistory: GetWorkoutHistory
) : Presenter<CustomWorkoutView>() {

    override fun onSubscribed(view: CustomWorkoutView) {
        // switchMap means a new save made while one is pending drops the earlier one's result, so
        // presentSaved follows only the latest request.
        view.saveTrigger.switchMap { addCustomWorkout(it).runWith(view, true, true, true) }
            .subscribe { view.presentSaved() }.disposedBy(view)
    }
}
