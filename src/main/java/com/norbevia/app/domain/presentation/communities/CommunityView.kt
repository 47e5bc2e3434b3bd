package com.norbevia.app.domain.presentation.communities

import com.norbevia.app.domain.architecture.mvp.View
import com.norbevia.app.domain.structure.model.Community
import com.norbevia.app.domain.structure.model.Post
import io.reactivex.Observable

/**
 * A community's screen: its posts, refreshed on demand, and blocking a post's author.
 */
interface CommunityView : View {
    val community: Community
    val refreshTrigger: Observable<Unit>
    val blockUserTrigger: Observable<Post>

    fun presentPosts(posts: List<Post>)
}
