/*
 * Fetches all posts of one community from the server.
 */
package com.norbevia.app.data.operation.community

import com.norbevia.app.data.network.MainApi
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.model.Post
import io.reactivex.Observable

/**
 * The posts of a community, by its id.
 */
class GetCommunityPosts(
    private val api: MainApi
) : Operation<Int, List<Post>> {

    /**
     * The Int is the community id, e.g. 4 gives GET communities/4/posts.
     */
    override fun invoke(input: Int): Observable<List<Post>> = api.get("communities/$input/posts")
}
