package com.norbevia.app.data.operation.notes

import com.norbevia.app.data.network.MainApi
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.presentation.notes.NoteItem
import io.reactivex.Observable

/**
 * The notes on the client with this id, pinned first.
 */
class GetClientNotes(
    private val api: MainApi
) : Operation<String, List<NoteItem>> {

    override fun invoke(input: String): Observable<List<NoteItem>> = api.get("clients/$input/notes")
}
