/*
 * Feeds one post stream from refreshTrigger, an internal blocked signal and an initial Unit. Each
 * emission fetches the posts and the local block list together, then filters and sorts the posts
 * before presentPosts. Blocking runs three steps in order: it blocks on the server, reads the
 * local list, then persists that list with the new id. The result is emitted on blocked, which
 * reloads the posts so the blocked author's posts disappear.
 */
package com.norbevia.app.domain.presentation.communities

import com.norbevia.app.data.operation.coach.GetCoaches
import com.norbevia.app.data.operation.community.BlockCommunityUser
import com.norbevia.app.data.operation.community.GetBlockListLocal
import com.norbevia.app.data.operation.community.GetCommunityPosts
import com.norbevia.app.data.operation.community.GetPostComments
import com.norbevia.app.data.operation.community.PersistBlockList
import com.norbevia.app.data.operation.config.GetConfiguration
import com.norbevia.app.domain.architecture.mvp.Presenter
import com.norbevia.app.domain.extension.runWith
import com.norbevia.app.domain.structure.model.Post
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.PublishSubject

/**
 * Lists a community's posts, pinned ones first and then newest first, leaving out the authors
 * blocked on this device; blocking an author adds them to that list.
 */
@Suppress("unused")
class CommunityPresenter(
    private val getCommunityPosts: GetCommunityPosts,
    private val getPostComments: GetPostComments,
    private val getConfiguration: GetConfiguration,
    private val getCoaches: GetCoaches,
    private val blockCommunityUser: BlockCommunityUser,
    private val getBlockListLocal: GetBlockListLocal,
    private val persistBlockList: PersistBlockList
) : Presenter<CommunityView>() {

    override fun onSubscribed(view: CommunityView) {
        // This links block completion to the post stream above. It has no initial value, so it
        // only causes reloads after a block.
        val blocked = PublishSubject.create<Unit>()
        // startWith loads the posts once at subscription. switchMap lets a newer refresh or block
        // replace a load still running.
        view.refreshTrigger.mergeWith(blocked).startWith(Unit)
            .switchMap {
                // zipWith pairs one posts result with one block-list result. Posts with a null
                // userId are never in the Int list, so they are kept. The sort puts pinned posts
                // first, because true sorts above false when descending, then newer createdAt
                // first within each group.
                getCommunityPosts(view.community.id)
                    .zipWith(getBlockListLocal(Unit), BiFunction { posts: List<Post>, blockList: List<Int> ->
                        posts.filter { it.userId !in blockList }
                            .sortedWith(compareByDescending<Post> { it.isPinned }.thenByDescending { it.createdAt })
                    })
                    .runWith(view, true, true, true)
            }
            .subscribe(view::presentPosts)
            .disposedBy(view)

        // flatMap, not switchMap, so two quick blocks both run to completion.
        view.blockUserTrigger
            .flatMap { post ->
                val userId = post.userId ?: 0
                // The local list is read after the server call, so the persisted list is the
                // stored one plus this id. distinct keeps a repeated block from adding the id
                // twice.
                blockCommunityUser(userId)
                    .flatMap { getBlockListLocal(Unit) }
                    .flatMap { persistBlockList((it + userId).distinct()) }
                    .runWith(view, true, true, true)
            }
            .subscribe(blocked::onNext)
            .disposedBy(view)
    }
}
