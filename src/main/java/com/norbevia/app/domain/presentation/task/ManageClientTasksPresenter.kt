/*
 * Fetches the items of the kind in view.request.assignmentType, shows them as ClientTask rows, and
 * then handles each pick. Coaches and communities are mapped to ClientTask here, and tags and
 * resource folders are fetched by organization id. Every other kind goes to getAvailableTasks with
 * the whole request. A pick either returns to the caller through presentSelection or is sent to
 * assignTask for view.client.
 */
package com.norbevia.app.domain.presentation.task

import com.norbevia.app.data.operation.coach.GetCoaches
import com.norbevia.app.data.operation.community.GetCommunities
import com.norbevia.app.data.operation.resource.GetResourcesFolder
import com.norbevia.app.data.operation.tags.GetTags
import com.norbevia.app.data.operation.task.AssignTask
import com.norbevia.app.data.operation.task.GetAvailableTasks
import com.norbevia.app.domain.architecture.mvp.Presenter
import com.norbevia.app.domain.extension.runWith
import com.norbevia.app.domain.structure.model.ClientTask
import com.norbevia.app.domain.structure.request.AssignTaskRequest

/**
 * Lists what can be assigned of the requested kind; a pick goes back to the new-client form, or,
 * for actions, lessons, programs and forms, is assigned to the impersonated client.
 */
class ManageClientTasksPresenter(
    private val getAvailableTasks: GetAvailableTasks,
    private val assignTask: AssignTask,
    private val getCommunities: GetCommunities,
    private val getCoaches: GetCoaches,
    private val getTags: GetTags,
    private val getResourcesFolder: GetResourcesFolder
) : Presenter<ManageClientTasksView>() {

    override fun onSubscribed(view: ManageClientTasksView) {
        val request = view.request
        when (request.assignmentType) {
            // A coach's row joins first and last name with a space, so "A" and "B" give "A B". The
            // ids of both coaches and communities become strings.
            AssignmentType.COACHES -> getCoaches(Unit).map { list -> list.coaches.map { ClientTask(it.id.toString(), "${it.firstName} ${it.lastName}") } }
            AssignmentType.COMMUNITY -> getCommunities(Unit).map { list -> list.items.map { ClientTask(it.id.toString(), it.name) } }
            AssignmentType.TAGS -> getTags(request.organizationId)
            AssignmentType.RESOURCES_FOLDER -> getResourcesFolder(request.organizationId)
            else -> getAvailableTasks(request)
        }.runWith(view, true, true, true).subscribe(view::displayTasks).disposedBy(view)

        view.selectTrigger.subscribe { task ->
            val client = view.client
            // Form kinds, and any kind when there is no client, go back to the caller. Every other
            // kind, WORKOUT and TIMEZONE included, is assigned to the client at once.
            if (request.assignmentType in FORM_PICKS || client == null) {
                view.presentSelection(task)
            } else {
                // Each pick starts its own request, so picks made quickly can be assigned in
                // parallel.
                assignTask(AssignTaskRequest(client.id, request.assignmentType, task.id))
                    .runWith(view, true, true, true)
                    .subscribe { view.presentAssigned() }
                    .disposedBy(view)
            }
        }.disposedBy(view)
    }

    private companion object {
        /** The kinds picked for the new-client form rather than assigned at once. */
        val FORM_PICKS = setOf(AssignmentType.NEW_USER_PROGRAM, AssignmentType.COACHES, AssignmentType.COMMUNITY, AssignmentType.TAGS, AssignmentType.RESOURCES_FOLDER)
    }
}
