/*
 * Tells the server a workout is done by posting the request to a path built from its user and
 * workout ids.
 */
package com.norbevia.app.data.operation.workout

import com.norbevia.app.data.network.MainApi
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.request.CompleteWorkoutRequest
import io.reactivex.Observable

/**
 * Marks a workout of a user's day plan as done.
 */
class CompleteWorkout(
    private val api: MainApi
) : Operation<CompleteWorkoutRequest, Unit> {

    /**
     * The whole request object is the body, so its ids travel there as well as in the path.
     */
    override fun invoke(input: CompleteWorkoutRequest): Observable<Unit> =
        api.post("users/${input.userId}/workouts/${input.workoutId}/complete", input)
}
