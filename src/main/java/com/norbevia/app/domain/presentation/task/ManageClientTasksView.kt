package com.norbevia.app.domain.presentation.task

import com.norbevia.app.domain.architecture.mvp.View
import com.norbevia.app.domain.structure.model.Client
import com.norbevia.app.domain.structure.model.ClientTask
import com.norbevia.app.domain.structure.request.GetClientTasksRequest
import io.reactivex.Observable

/**
 * A list of what can be assigned of one kind: picked for the new-client form, or assigned to the
 * impersonated [client].
 */
interface ManageClientTasksView : View {

    val request: GetClientTasksRequest

    val client: Client?

    val selectTrigger: Observable<ClientTask>

    fun displayTasks(tasks: List<ClientTask>)

    /** Hands the pick back to the new-client form. */
    fun presentSelection(task: ClientTask)

    fun presentAssigned()
}
