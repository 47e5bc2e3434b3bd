/*
 * Fetches one user's history for one exercise as a list of performance entries, with a GET whose
 * path holds both the user and exercise ids.
 */
package com.norbevia.app.data.operation.workout

import com.norbevia.app.data.network.MainApi
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.model.TaskList
import com.norbevia.app.domain.structure.request.PerformanceHistoryRequest
import io.reactivex.Observable

/**
 * A user's past performances of an exercise, latest first.
 */
class GetPerformanceHistory(
    private val api: MainApi
) : Operation<PerformanceHistoryRequest, List<TaskList.Item.Workout.PerformanceHistory>> {

    /**
     * The declared result type decides how MainApi.get reads the response: as a list of
     * PerformanceHistory entries, with no query map sent.
     */
    override fun invoke(input: PerformanceHistoryRequest): Observable<List<TaskList.Item.Workout.PerformanceHistory>> =
        api.get("users/${input.userId}/exercises/${input.exerciseId}/history")
}
