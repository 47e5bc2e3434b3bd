package com.norbevia.app.data.operation.community

import com.norbevia.app.data.network.MainApi
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.request.AddPostRequest
import io.reactivex.Observable

/**
 * Writes a new post, edits one, comments on a post (or on a comment, as a reply), or edits a
 * comment, as the request says.
 */
class AddPost(
    private val api: MainApi
) : Operation<AddPostRequest, Unit> {

    override fun invoke(input: AddPostRequest): Observable<Unit> {
        val community = "communities/${input.communityId}"
        return when {
            input.isComment && input.commentId != null -> api.put("$community/comments/${input.commentId}", input)
            input.isComment -> api.post("$community/posts/${input.postId}/comments", input)
            input.postId != null -> api.put("$community/posts/${input.postId}", input)
            else -> api.post("$community/posts", input)
        }
    }
}
