package com.norbevia.app.domain.presentation.communities;

/**
 * A user mentioned while typing, by id and the name shown in the text. Java, since callers use the
 * getter form.
 */
public class UserMention {

    private final int id;
    private final String name;

    public UserMention(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() { return id; }

    public String getName() { return name; }
}
