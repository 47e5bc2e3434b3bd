package com.norbevia.app.domain.presentation.album

import com.norbevia.app.domain.architecture.mvp.View
import com.norbevia.app.domain.structure.model.Album
import io.reactivex.Observable

/**
 * The full-screen photo browser of an album.
 */
interface PhotoBrowseView : View {

    /** The photo shown when the user asked to delete it. */
    val deleteTrigger: Observable<Album.Photo>

    /** The photo shown was deleted: take it out of the browser. */
    fun removeCurrentPhoto()
}
