package com.norbevia.app.data.operation.task

import com.norbevia.app.data.network.MainApi
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.request.AssignTaskRequest
import io.reactivex.Observable

/**
 * Adds an action, lesson, program or form to a client's plan.
 */
class AssignTask(
    private val api: MainApi
) : Operation<AssignTaskRequest, Unit> {

    override fun invoke(input: AssignTaskRequest): Observable<Unit> = api.post("clients/${input.clientId}/tasks", input)
}
