package com.norbevia.app.domain.structure.request

import com.norbevia.app.domain.presentation.task.AssignmentType

/**
 * Asks for the things of one kind (programs, coaches, tags...) that can be assigned in an organization.
 */
data class GetClientTasksRequest(
    val assignmentType: AssignmentType,
    val organizationId: Int?
)
