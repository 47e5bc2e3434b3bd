package com.norbevia.app.domain.presentation.notes

import com.norbevia.app.data.operation.notes.EditClientNotes
import com.norbevia.app.data.operation.notes.SaveClientNotes
import com.norbevia.app.data.operation.user.profile.GetLocalUserToImpersonate

@Suppress("unused")
class AddNotesPresenter(
    private val getLocalUserToImpersonate: GetLocalUserToImpersonate,
    private val saveClientNotes: SaveClientNotes,
    private val editClientNotes: EditClientNotes
)
