package com.norbevia.app.domain.presentation.communities;

/**
 * A request to remove the attached photo at a position of the shown list. Java, since callers use
 * both the property and the getter form.
 */
public class PhotoToRemove {

    private final int index;

    public PhotoToRemove(int index) { this.index = index; }

    public int getIndex() { return index; }
}
