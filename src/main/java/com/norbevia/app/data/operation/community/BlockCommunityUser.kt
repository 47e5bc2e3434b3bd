package com.norbevia.app.data.operation.community

import com.norbevia.app.data.network.MainApi
import com.norbevia.app.domain.architecture.mvp.Operation
import io.reactivex.Observable

/**
 * The current user blocks another community user, by id.
 */
class BlockCommunityUser(
    private val api: MainApi
) : Operation<Int, Unit> {

    override fun invoke(input: Int): Observable<Unit> = api.post("communities/blocks", mapOf("userId" to input))
}
