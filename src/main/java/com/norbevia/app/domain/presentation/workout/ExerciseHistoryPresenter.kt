/*
 * Reads the local profile first, then loads the history using a user id and exercise id derived
 * from the exercise, and passes the result to the view with the exercise's title and description.
 */
package com.norbevia.app.domain.presentation.workout

import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.architecture.mvp.Presenter
import com.norbevia.app.domain.extension.runWith
import com.norbevia.app.domain.structure.model.TaskList
import com.norbevia.app.domain.structure.model.UserProfile
import com.norbevia.app.domain.structure.request.PerformanceHistoryRequest

/**
 * Loads the past performances of an exercise by its owner (the logged user when it names none).
 */
class ExerciseHistoryPresenter(
    private val getLocalProfile: Operation<Unit, UserProfile>,
    private val getPerformanceHistory: Operation<PerformanceHistoryRequest, List<TaskList.Item.Workout.PerformanceHistory>>
) : Presenter<ExerciseHistoryView>() {

    override fun onSubscribed(view: ExerciseHistoryView) {
        val exercise = view.exercise
        // The profile is fetched even when the exercise names a member; the profile id is only the
        // fallback when member_id is null.
        getLocalProfile(Unit)
            .flatMap { profile ->
                val userId = exercise.member_id?.toString() ?: profile.id
                // History is looked up by the library template when there is one, otherwise by the
                // exercise's own id; for example, template 12 on exercise 40 queries 12.
                getPerformanceHistory(PerformanceHistoryRequest(userId, exercise.library_template_id ?: exercise.id))
            }
            .runWith(view, true, true, true)
            .subscribe { view.displayHistory(it, exercise.title, exercise.description) }
            .disposedBy(view)
    }
}
