package com.norbevia.app.domain.structure.request

import com.norbevia.app.domain.structure.model.CalendarDay

/**
 * Asks for a user's day plan on a day.
 */
data class GetTaskListRequest(val userId: String, val day: CalendarDay)
