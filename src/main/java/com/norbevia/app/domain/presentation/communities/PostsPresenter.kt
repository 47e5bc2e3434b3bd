/*
 * Turns the view's like, remove and pin requests into server operations, runs them one at a time,
 * and asks the view to reload its list after each one completes. All three requests share one
 * merged stream, so their results are handled in the order the requests came in.
 */
package com.norbevia.app.domain.presentation.communities

import com.norbevia.app.data.operation.community.AddLikeToPost
import com.norbevia.app.data.operation.community.AddPost
import com.norbevia.app.data.operation.community.DeletePost
import com.norbevia.app.data.operation.community.RemoveLikeFromPost
import com.norbevia.app.data.operation.config.GetConfiguration
import com.norbevia.app.domain.architecture.mvp.Presenter
import com.norbevia.app.domain.extension.runWith
import com.norbevia.app.domain.structure.request.AddPostRequest
import io.reactivex.Observable

/**
 * Likes or unlikes a post (as the current user's like stands), removes it, or flips its pin (an
 * edit of the post that keeps the rest); the list is reloaded after each.
 */
@Suppress("unused")
class PostsPresenter(
    private val getConfiguration: GetConfiguration,
    private val addLikeToPost: AddLikeToPost,
    private val removeLikeFromPost: RemoveLikeFromPost,
    private val deletePost: DeletePost,
    private val addPost: AddPost
) : Presenter<PostsView>() {

    override fun onSubscribed(view: PostsView) {
        // Each trigger maps a post to an operation not yet run, and concatMap runs them in arrival
        // order. A like on a post already liked removes the like instead. Pinning resends the post
        // through addPost with its id as both postId and id, its text and image URLs, and isPinned
        // flipped, so a pinned post goes back with isPinned = false.
        Observable.merge(
            view.likeTrigger.map { if (it.liked) removeLikeFromPost(it) else addLikeToPost(it) },
            view.removeTrigger.map { deletePost(it) },
            view.pinTrigger.map { post ->
                addPost(
                    AddPostRequest(
                        postId = post.id,
                        communityId = post.communityId,
                        id = post.id,
                        profileId = post.userId,
                        description = post.description,
                        imageUrls = post.resources?.map { it.url },
                        isPinned = !post.isPinned
                    )
                )
            }
        )
            .concatMap { it.runWith(view, true, true, true) }
            .subscribe { view.reload() }
            .disposedBy(view)
    }
}
