package com.norbevia.app.domain.presentation.notes

import com.norbevia.app.data.operation.notes.DeleteClientNote
import com.norbevia.app.data.operation.notes.EditClientNotes
import com.norbevia.app.data.operation.notes.GetClientNotes
import com.norbevia.app.data.operation.user.profile.GetLocalUserToImpersonate

@Suppress("unused")
class NotesPresenter(
    private val getLocalUserToImpersonate: GetLocalUserToImpersonate,
    private val getClientNotes: GetClientNotes,
    private val deleteClientNote: DeleteClientNote,
    private val editClientNotes: EditClientNotes
)
