package com.norbevia.app.domain.presentation.client

import com.norbevia.app.domain.structure.model.CalendarDay
import com.norbevia.app.domain.structure.model.ClientTask
import java.util.TimeZone

/**
 * What the new-client form holds so far.
 */
class FormStateDto(
    var firstName: String? = null,
    var lastName: String? = null,
    var email: String? = null,
    var timezone: TimeZone? = null,
    var program: ClientTask? = null,
    var startDate: CalendarDay? = null,
    var sendInvite: Boolean = false,
    var coaches: MutableList<ClientTask>? = mutableListOf(),
    var tag: MutableList<ClientTask>? = mutableListOf(),
    var community: ClientTask? = null,
    var resourcesFolder: MutableList<ClientTask>? = mutableListOf()
)
