package com.norbevia.app.data.operation.notes

import com.norbevia.app.data.network.MainApi
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.presentation.notes.NoteItem
import io.reactivex.Observable

/**
 * Saves a note's text and whether it is pinned.
 */
class EditClientNotes(
    private val api: MainApi
) : Operation<NoteItem, NoteItem> {

    override fun invoke(input: NoteItem): Observable<NoteItem> = api.put("notes/${input.id}", input)
}
