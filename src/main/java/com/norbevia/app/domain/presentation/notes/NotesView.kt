package com.norbevia.app.domain.presentation.notes

import com.norbevia.app.domain.architecture.mvp.View
import io.reactivex.Observable

/**
 * The notes on the client acted as: a note saved (a new one has no id), pinned or unpinned, deleted.
 */
interface NotesView : View {

    val reloadTrigger: Observable<Unit>

    val saveTrigger: Observable<NoteItem>

    val pinTrigger: Observable<NoteItem>

    val deleteTrigger: Observable<NoteItem>

    fun displayNotes(notes: List<NoteItem>)

    fun noteSaved()
}
