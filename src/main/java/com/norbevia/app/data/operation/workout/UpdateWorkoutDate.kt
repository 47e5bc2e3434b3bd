/*
 * Moves a workout to another day with a PATCH on the user's workout path.
 */
package com.norbevia.app.data.operation.workout

import com.norbevia.app.data.network.MainApi
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.request.UpdateWorkoutDateRequest
import io.reactivex.Observable

/**
 * Moves a user's workout to another day.
 */
class UpdateWorkoutDate(
    private val api: MainApi
) : Operation<UpdateWorkoutDateRequest, Unit> {

    /**
     * The body is a map with the date key only, the day formatted by toStandardDateString; the
     * user and workout ids go in the path alone.
     */
    override fun invoke(input: UpdateWorkoutDateRequest): Observable<Unit> =
        api.patch("users/${input.userId}/workouts/${input.workoutId}", mapOf("date" to input.day.toStandardDateString()))
}
