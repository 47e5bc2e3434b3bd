/*
 * Deletes one album photo by its id through the server.
 */
package com.norbevia.app.data.operation.album

import com.norbevia.app.data.network.MainApi
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.model.Album
import io.reactivex.Observable

/**
 * Removes a photo from its album.
 */
class DeletePhoto(
    private val api: MainApi
) : Operation<Album.Photo, Unit> {

    /**
     * Sends DELETE albums/photos/<id> with the default Unit body; a Unit answer skips parsing.
     */
    override fun invoke(input: Album.Photo): Observable<Unit> = api.delete("albums/photos/${input.id}")
}
