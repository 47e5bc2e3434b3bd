package com.norbevia.app.data.operation.notes

import com.norbevia.app.data.network.MainApi
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.presentation.notes.NoteItem
import io.reactivex.Observable

/**
 * Adds a note (the text) on a client (the id).
 */
class SaveClientNotes(
    private val api: MainApi
) : Operation<Pair<String, String>, NoteItem> {

    override fun invoke(input: Pair<String, String>): Observable<NoteItem> = api.post("clients/${input.first}/notes", mapOf("text" to input.second))
}
