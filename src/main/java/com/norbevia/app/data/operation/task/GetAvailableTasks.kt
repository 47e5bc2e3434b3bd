/*
 * Fetches what an organization can assign of one type, read as a list of ClientTask.
 */
package com.norbevia.app.data.operation.task

import com.norbevia.app.data.network.MainApi
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.model.ClientTask
import com.norbevia.app.domain.structure.request.GetClientTasksRequest
import io.reactivex.Observable

/**
 * What an organization can assign of one kind (actions, lessons, programs, forms).
 */
class GetAvailableTasks(
    private val api: MainApi
) : Operation<GetClientTasksRequest, List<ClientTask>> {

    /**
     * organizationId goes into the path. assignmentType is sent as the type parameter by its enum
     * name, unchanged.
     */
    override fun invoke(input: GetClientTasksRequest): Observable<List<ClientTask>> =
        api.get("organizations/${input.organizationId}/tasks", mapOf("type" to input.assignmentType.name))
}
