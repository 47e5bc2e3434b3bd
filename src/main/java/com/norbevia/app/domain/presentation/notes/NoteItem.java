package com.norbevia.app.domain.presentation.notes;

/**
 * A coach's note on a client, as the options sheet sees it. Java, since callers use the
 * isPinned() form.
 */
public class NoteItem {

    private final boolean pinned;

    public NoteItem(boolean pinned) { this.pinned = pinned; }

    public boolean isPinned() { return pinned; }
}
