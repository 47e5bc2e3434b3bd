package com.norbevia.app.data.operation.album

import com.norbevia.app.data.network.MainApi
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.model.Album
import com.norbevia.app.domain.structure.request.GetAlbumListRequest
import io.reactivex.Observable

/**
 * The photo albums of the user, or of the client named in the request, with their photos.
 */
class GetAlbumList(
    private val api: MainApi
) : Operation<GetAlbumListRequest, List<Album>> {

    override fun invoke(input: GetAlbumListRequest): Observable<List<Album>> = api.get("albums", mapOf("clientId" to input.clientId))
}
