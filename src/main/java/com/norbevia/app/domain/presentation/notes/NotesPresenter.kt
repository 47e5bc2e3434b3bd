/*
 * Merges reload requests, finished pin toggles and finished deletes into one trigger; each fetches
 * the impersonated user's notes again and shows them.
 */
package com.norbevia.app.domain.presentation.notes

import com.norbevia.app.data.operation.notes.DeleteClientNote
import com.norbevia.app.data.operation.notes.EditClientNotes
import com.norbevia.app.data.operation.notes.GetClientNotes
import com.norbevia.app.data.operation.user.profile.GetLocalUserToImpersonate
import com.norbevia.app.domain.architecture.mvp.Presenter
import com.norbevia.app.domain.extension.runWith
import io.reactivex.Observable

/**
 * Loads the notes on the client acted as, again after a note is pinned, unpinned or deleted.
 */
class NotesPresenter(
    private val getLocalUserToImpersonate: GetLocalUserToImpersonate,
    private val getClientNotes: GetClientNotes,
    private val deleteClientNote: DeleteClientNote,
    private val editClientNotes: EditClientNotes
) : Presenter<NotesView>() {

    override fun onSubscribed(view: NotesView) {
        // A pin flips the note's pinned flag and saves it; a pin or delete feeds the reload only
        // after its call emits, and the outer switchMap keeps only the latest fetch.
        Observable.merge(
            view.reloadTrigger,
            view.pinTrigger.switchMap { editClientNotes(it.copy(pinned = !it.pinned)).runWith(view, true, true, true) }.map { Unit },
            view.deleteTrigger.switchMap { deleteClientNote(it).runWith(view, true, true, true) }
        ).switchMap { getLocalUserToImpersonate(Unit).flatMap { getClientNotes(it.id) }.runWith(view, true, true, true) }
            .subscribe(view::displayNotes).disposedBy(view)
    }
}
