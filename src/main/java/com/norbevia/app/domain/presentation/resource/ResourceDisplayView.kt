package com.norbevia.app.domain.presentation.resource

import com.norbevia.app.domain.architecture.mvp.View

/**
 * The screen that shows one resource (a lesson).
 */
interface ResourceDisplayView : View {

    /** The lesson to show: the client it was assigned to (none for the client), its id, the day it was assigned, whether it is a favourite, and the organization. */
    data class Request(
        val clientId: String?,
        val resourceId: String,
        val created: String?,
        val favorite: Boolean?,
        val organizationId: String?
    )
}
