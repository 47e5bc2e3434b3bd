package com.norbevia.app.data.operation.community

import com.norbevia.app.data.network.MainApi
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.model.Post
import io.reactivex.Observable

/**
 * A post as it is now, with all its comments in its summary (and each comment's replies in its own).
 */
class GetPostComments(
    private val api: MainApi
) : Operation<Post, Post> {

    override fun invoke(input: Post): Observable<Post> = api.get("communities/${input.communityId}/posts/${input.id}")
}
