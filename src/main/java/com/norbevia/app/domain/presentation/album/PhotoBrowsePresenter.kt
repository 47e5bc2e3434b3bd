package com.norbevia.app.domain.presentation.album

import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.architecture.mvp.Presenter
import com.norbevia.app.domain.extension.runWith
import com.norbevia.app.domain.structure.model.Album

/**
 * Deletes the photo the user is looking at, and then takes it out of the browser.
 */
class PhotoBrowsePresenter(
    private val deletePhoto: Operation<Album.Photo, Unit>
) : Presenter<PhotoBrowseView>() {

    override fun onSubscribed(view: PhotoBrowseView) {
        view.deleteTrigger
            .concatMap { deletePhoto(it).runWith(view, true, true, true) }
            .subscribe { view.removeCurrentPhoto() }
            .disposedBy(view)
    }
}
