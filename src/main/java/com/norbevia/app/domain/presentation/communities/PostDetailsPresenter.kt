/*
 * Loads the view's post with its comments when the view subscribes and again on each reload
 * signal, and hands each result to presentPost.
 */
package com.norbevia.app.domain.presentation.communities

import com.norbevia.app.data.operation.community.GetCommunities
import com.norbevia.app.data.operation.community.GetPostComments
import com.norbevia.app.domain.architecture.mvp.Presenter
import com.norbevia.app.domain.extension.runWith

/**
 * Loads a post with its comments and replies, at once and on each reload.
 */
@Suppress("unused")
class PostDetailsPresenter(
    private val getPostComments: GetPostComments,
    private val getCommunities: GetCommunities
) : Presenter<PostDetailsView>() {

    override fun onSubscribed(view: PostDetailsView) {
        // startWith(Unit) makes the first load happen without a reload signal; switchMap drops a
        // load still running when a newer reload arrives, so only the latest result is presented.
        view.reloadTrigger.startWith(Unit)
            .switchMap { getPostComments(view.post).runWith(view, true, true, true) }
            .subscribe(view::presentPost)
            .disposedBy(view)
    }
}
