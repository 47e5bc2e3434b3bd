/*
 * Saves each note from the view's save trigger: a note with an id is edited, while one without an
 * id is saved under the impersonated user's id together with its text. Each finished save tells
 * the view.
 */
package com.norbevia.app.domain.presentation.notes

import com.norbevia.app.data.operation.notes.EditClientNotes
import com.norbevia.app.data.operation.notes.SaveClientNotes
import com.norbevia.app.data.operation.user.profile.GetLocalUserToImpersonate
import com.norbevia.app.domain.architecture.mvp.Presenter
import com.norbevia.app.domain.extension.runWith

/**
 * Saves a note written: a new one on the client acted as, or an edited one.
 */
class AddNotesPresenter(
    private val getLocalUserToImpersonate: GetLocalUserToImpersonate,
    private val saveClientNotes: SaveClientNotes,
    private val editClientNotes: EditClientNotes
) : Presenter<NotesView>() {

    override fun onSubscribed(view: NotesView) {
        // With switchMap, a new save stops waiting on the one before it, and only the latest
        // save's result reaches noteSaved.
        view.saveTrigger.switchMap { note ->
            (note.id?.let { editClientNotes(note) } ?: getLocalUserToImpersonate(Unit).flatMap { saveClientNotes(it.id to note.text) })
                .runWith(view, true, true, true)
        }.subscribe { view.noteSaved() }.disposedBy(view)
    }
}
