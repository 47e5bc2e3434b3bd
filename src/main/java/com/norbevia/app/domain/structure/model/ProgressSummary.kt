package com.norbevia.app.domain.structure.model

import java.io.Serializable

/**
 * A member's progress over a time span: the current streak and how many of the assigned items were done.
 */
data class ProgressSummary(
    val streak: Int,
    val completed: Int,
    val assigned: Int
) : Serializable
