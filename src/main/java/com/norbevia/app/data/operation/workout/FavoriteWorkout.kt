/*
 * Sets a workout's favourite state on the server with a PUT to a path keyed by the workout id
 * alone.
 */
package com.norbevia.app.data.operation.workout

import com.norbevia.app.data.network.MainApi
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.request.FavoriteWorkoutRequest
import io.reactivex.Observable

/**
 * Marks a workout as the user's favourite, or not.
 */
class FavoriteWorkout(
    private val api: MainApi
) : Operation<FavoriteWorkoutRequest, Unit> {

    /**
     * No user id goes in the path; the request object itself is the body.
     */
    override fun invoke(input: FavoriteWorkoutRequest): Observable<Unit> =
        api.put("workouts/${input.workoutId}/favorite", input)
}
