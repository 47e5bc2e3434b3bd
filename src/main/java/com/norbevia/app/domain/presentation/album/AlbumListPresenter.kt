package com.norbevia.app.domain.presentation.album

import com.norbevia.app.data.operation.album.GetAlbumList
import com.norbevia.app.domain.architecture.mvp.Presenter
import com.norbevia.app.domain.extension.runWith

/**
 * Loads the photo albums of the requested client on each request.
 */
class AlbumListPresenter(
    private val getAlbumList: GetAlbumList
) : Presenter<AlbumListView>() {

    override fun onSubscribed(view: AlbumListView) {
        view.albumsTrigger.switchMap { getAlbumList(it).runWith(view, false, true, true) }
            .subscribe(view::displayAlbums).disposedBy(view)
    }
}
