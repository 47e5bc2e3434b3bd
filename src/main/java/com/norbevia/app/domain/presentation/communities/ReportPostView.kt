package com.norbevia.app.domain.presentation.communities

import com.norbevia.app.domain.architecture.mvp.View
import com.norbevia.app.domain.structure.model.Post
import io.reactivex.Observable

/**
 * Reporting a post to the community's coaches.
 */
interface ReportPostView : View {
    val reportTrigger: Observable<Post>

    fun presentReported()
}
