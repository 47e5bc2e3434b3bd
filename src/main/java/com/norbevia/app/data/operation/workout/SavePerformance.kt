package com.norbevia.app.data.operation.workout

import com.norbevia.app.data.network.MainApi
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.request.SavePerformanceRequest
import io.reactivex.Observable

/**
 * Saves the sets a user did of one exercise of a workout.
 */
class SavePerformance(
    private val api: MainApi
) : Operation<SavePerformanceRequest, Unit> {

    override fun invoke(input: SavePerformanceRequest): Observable<Unit> =
        api.put("users/${input.userId}/workouts/${input.workoutId}/exercises/${input.exerciseId}/sets", mapOf("sets" to input.sets))
}
