/*
 * Records a like on a post through the server.
 */
package com.norbevia.app.data.operation.community

import com.norbevia.app.data.network.MainApi
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.model.Post
import io.reactivex.Observable

/**
 * The current user likes a post.
 */
class AddLikeToPost(
    private val api: MainApi
) : Operation<Post, Unit> {

    /**
     * A POST with the default Unit body; RemoveLikeFromPost sends a DELETE to this same path.
     */
    override fun invoke(input: Post): Observable<Unit> = api.post("communities/${input.communityId}/posts/${input.id}/likes")
}
