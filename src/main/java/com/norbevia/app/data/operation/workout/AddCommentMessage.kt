/*
 * Posts a comment on an exercise. The exercise's commentsPath gives the path, and the body holds
 * only the text.
 */
package com.norbevia.app.data.operation.workout

import com.norbevia.app.data.network.MainApi
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.model.TaskList.Item.Workout.Exercise
import io.reactivex.Observable

/**
 * Adds a comment to a client's exercise: POST users/<member>/exercises/<id>/comments {content}.
 */
class AddCommentMessage(
    private val api: MainApi
) : Operation<Pair<Exercise, String>, Unit> {

    /**
     * The pair's first element picks the exercise, and its second is the comment text, sent as
     * content.
     */
    override fun invoke(input: Pair<Exercise, String>): Observable<Unit> = api.post(input.first.commentsPath(), mapOf("content" to input.second))
}
