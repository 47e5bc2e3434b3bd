package com.norbevia.app.domain.presentation.communities

import com.norbevia.app.domain.architecture.mvp.View
import com.norbevia.app.domain.structure.model.Post
import io.reactivex.Observable

/**
 * A post with its comments, loaded again on demand.
 */
interface PostDetailsView : View {
    val post: Post
    val reloadTrigger: Observable<Unit>

    /** The post as it is now; its summary holds its comments, each with its replies. */
    fun presentPost(post: Post)
}
