/*
 * Deletes a community post through the server.
 */
package com.norbevia.app.data.operation.community

import com.norbevia.app.data.network.MainApi
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.model.Post
import io.reactivex.Observable

/**
 * Removes a post or a comment.
 */
class DeletePost(
    private val api: MainApi
) : Operation<Post, Unit> {

    /**
     * Only the post's communityId and id are read; the request is a DELETE with the default Unit
     * body.
     */
    override fun invoke(input: Post): Observable<Unit> = api.delete("communities/${input.communityId}/posts/${input.id}")
}
