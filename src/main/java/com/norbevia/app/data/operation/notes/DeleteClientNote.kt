/*
 * Deletes a note on the server by its id; only the id is read from the NoteItem passed in, and the
 * answer is read as Unit.
 */
package com.norbevia.app.data.operation.notes

import com.norbevia.app.data.network.MainApi
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.presentation.notes.NoteItem
import io.reactivex.Observable

/**
 * Deletes a note.
 */
class DeleteClientNote(
    private val api: MainApi
) : Operation<NoteItem, Unit> {

    override fun invoke(input: NoteItem): Observable<Unit> = api.delete("notes/${input.id}")
}
