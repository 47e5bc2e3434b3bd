/*
 * Fetches the user's community list from the server.
 */
package com.norbevia.app.data.operation.community

import com.norbevia.app.data.network.MainApi
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.model.CommunityList
import io.reactivex.Observable

/**
 * The communities the user belongs to.
 */
class GetCommunities(
    private val api: MainApi
) : Operation<Unit, CommunityList> {

    /**
     * The Unit input is ignored; a GET communities answer is parsed into a CommunityList.
     */
    override fun invoke(input: Unit): Observable<CommunityList> = api.get("communities")
}
