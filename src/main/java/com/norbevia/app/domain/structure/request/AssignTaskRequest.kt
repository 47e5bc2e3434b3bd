package com.norbevia.app.domain.structure.request

import com.norbevia.app.domain.presentation.task.AssignmentType

/**
 * Assigns the task [taskId] of the given kind to the client [clientId].
 */
data class AssignTaskRequest(val clientId: String, val type: AssignmentType, val taskId: String)
