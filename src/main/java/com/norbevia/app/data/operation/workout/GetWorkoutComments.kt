/*
 * Reads an exercise's comments from the server, taking the Exercise model itself as input and
 * deriving the request path from its own ids.
 */
package com.norbevia.app.data.operation.workout

import com.norbevia.app.data.network.MainApi
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.model.ExerciseComment
import com.norbevia.app.domain.structure.model.TaskList.Item.Workout.Exercise
import io.reactivex.Observable

/**
 * The comments on a client's exercise, oldest first: GET users/<member>/exercises/<id>/comments.
 */
class GetWorkoutComments(
    private val api: MainApi
) : Operation<Exercise, List<ExerciseComment>> {

    override fun invoke(input: Exercise): Observable<List<ExerciseComment>> = api.get(input.commentsPath())
}

/**
 * Internal so other code in this module can build the same path; for member_id 7 and id 12 it
 * gives users/7/exercises/12/comments.
 */
internal fun Exercise.commentsPath() = "users/$member_id/exercises/$id/comments"
