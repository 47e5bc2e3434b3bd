/*
 * Sends each move request to updateWorkoutDate and hands the same request back to the view once
 * the update emits.
 */
package com.norbevia.app.domain.presentation.workout

import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.architecture.mvp.Presenter
import com.norbevia.app.domain.extension.runWith
import com.norbevia.app.domain.structure.request.UpdateWorkoutDateRequest

/**
 * Moves a workout to the day the view asks for, then tells the view.
 */
class MoveWorkoutPresenter(
    private val updateWorkoutDate: Operation<UpdateWorkoutDateRequest, Unit>
) : Presenter<MoveWorkoutView>() {

    override fun onSubscribed(view: MoveWorkoutView) {
        // concatMap runs moves one at a time, so two quick moves finish, and are reported, in the
        // order they were asked.
        view.moveTrigger
            .concatMap { request -> updateWorkoutDate(request).runWith(view, true, true, true).map { request } }
            .subscribe { view.workoutMoved(it) }
            .disposedBy(view)
    }
}
