package com.norbevia.app.domain.structure.request

import com.norbevia.app.domain.structure.model.TaskStatus

/**
 * Sets the status of one task (by its answer id) of a user's day plan.
 */
data class UpdateTaskRequest(val userId: String, val answerId: String, val status: TaskStatus)
