/*
 * Fetches one page of GIF search results, passing the query, offset and limit through unchanged.
 */
package com.norbevia.app.data.operation.message

import com.norbevia.app.data.network.MainApi
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.model.Gif
import com.norbevia.app.domain.structure.request.GetGifsRequest
import io.reactivex.Observable

/**
 * A page of the GIF search: GET gifs?q=&offset=&limit=.
 */
class GetGifsListOperation(
    private val api: MainApi
) : Operation<GetGifsRequest, List<Gif>> {

    /**
     * api.get takes List<Gif> as its type from the declared return type. The caller does all the
     * paging, through offset and limit.
     */
    override fun invoke(input: GetGifsRequest): Observable<List<Gif>> =
        api.get("gifs", mapOf("q" to input.query, "offset" to input.offset, "limit" to input.limit))
}
