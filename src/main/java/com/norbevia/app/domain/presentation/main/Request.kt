package com.norbevia.app.domain.presentation.main

import com.norbevia.app.domain.structure.model.CalendarDay

/**
 * What the main screen opens on start (from a notification): the tasks of a day, or a
 * conversation with userName.
 */
data class Request(
    val tasksDay: CalendarDay? = null,
    val conversationId: String? = null,
    val userName: String? = null
)
