package com.norbevia.app.data.operation.workout

import com.norbevia.app.data.network.MainApi
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.request.CustomWorkoutRequest
import io.reactivex.Observable

/**
 * Adds a coach's custom workout to the client's plan, today.
 */
class AddCustomWorkout(
    private val api: MainApi
) : Operation<CustomWorkoutRequest, Unit> {

    override fun invoke(input: CustomWorkoutRequest): Observable<Unit> = api.post("clients/${input.clientId}/workouts", input)
}
