package com.norbevia.app.domain.presentation.resource

import com.norbevia.app.domain.architecture.mvp.View
import com.norbevia.app.domain.structure.model.ResourceList
import io.reactivex.Observable

/**
 * The screen that shows one resource (a lesson).
 */
interface ResourceDisplayView : View {

    val request: Request
    val favoriteTrigger: Observable<Unit>

    fun displayLesson(lesson: Lesson)

    /** A lesson, with whether it is the user's favourite. */
    data class Lesson(val id: String, val title: String?, val content: String?, val favorite: Boolean, val attachments: List<ResourceList.Item>?)

    /** The lesson to show: the client it was assigned to (none for the client), its id, the day it was assigned, whether it is a favourite, and the organization. */
    data class Request(
        val clientId: String?,
        val resourceId: String,
        val created: String?,
        val favorite: Boolean?,
        val organizationId: String?
    )
}
