/*
 * Loads one workout of a user for a given day and organization with a GET on that user's workout
 * path.
 */
package com.norbevia.app.data.operation.workout

import com.norbevia.app.data.network.MainApi
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.model.TaskList
import com.norbevia.app.domain.structure.request.WorkoutHistoryRequest
import io.reactivex.Observable

/**
 * One workout of a user on a day, with its blocks and exercises.
 */
class GetWorkoutHistory(
    private val api: MainApi
) : Operation<WorkoutHistoryRequest, TaskList.Item.Workout> {

    /**
     * The day goes through toStandardDateString and travels with the organization id in the map
     * beside the path, so one workout id can be asked for on different days.
     */
    override fun invoke(input: WorkoutHistoryRequest): Observable<TaskList.Item.Workout> = api.get(
        "users/${input.userId}/workouts/${input.workoutId}",
        mapOf("date" to input.day.toStandardDateString(), "organization_id" to input.organizationId)
    )
}
