package com.norbevia.app.domain.structure.model

import com.norbevia.app.domain.presentation.you.ProgressCalendar
import java.io.Serializable

/**
 * A member's progress over a time span: the current and best streak of days with every task done,
 * how many of the assigned tasks were done, and the same count for each program.
 */
data class ProgressSummary(
    val timeSpan: ProgressCalendar,
    val streak: Int,
    val bestStreak: Int,
    val completed: Int,
    val assigned: Int,
    val programs: List<Program>
) : Serializable {

    /** One program's tasks in the span: how many were done of those assigned. */
    data class Program(val title: String, val completed: Int, val assigned: Int) : Serializable
}
