package com.norbevia.app.domain.presentation.album

import com.norbevia.app.domain.architecture.mvp.View
import com.norbevia.app.domain.structure.model.Album
import com.norbevia.app.domain.structure.request.GetAlbumListRequest
import io.reactivex.Observable

/**
 * The Data tab's photos: the albums loaded for each request, then shown.
 */
interface AlbumListView : View {

    val albumsTrigger: Observable<GetAlbumListRequest>

    fun displayAlbums(albums: List<Album>)
}
