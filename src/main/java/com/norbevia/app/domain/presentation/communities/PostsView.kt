package com.norbevia.app.domain.presentation.communities

import com.norbevia.app.domain.architecture.mvp.View
import com.norbevia.app.domain.structure.model.Post
import io.reactivex.Observable

/**
 * What can be done to a listed post: like or unlike it, remove it, pin or unpin it.
 */
interface PostsView : View {
    val likeTrigger: Observable<Post>
    val removeTrigger: Observable<Post>
    val pinTrigger: Observable<Post>

    /** The posts changed on the server: list them again. */
    fun reload()
}
