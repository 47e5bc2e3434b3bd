package com.norbevia.app.data.operation.task

import com.norbevia.app.data.network.MainApi
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.request.UpdateTaskRequest
import io.reactivex.Observable

/**
 * Sets the status of one task of a user's day plan.
 */
class UpdateTask(
    private val api: MainApi
) : Operation<UpdateTaskRequest, Unit> {

    override fun invoke(input: UpdateTaskRequest): Observable<Unit> =
        api.patch("users/${input.userId}/tasks/${input.answerId}", input)
}
