package com.norbevia.app.domain.presentation.notes

/**
 * A coach's note on a client: its text, and whether it is pinned; a new note has no id yet.
 */
data class NoteItem(val id: String?, val text: String, val pinned: Boolean) {

    fun isPinned() = pinned
}
