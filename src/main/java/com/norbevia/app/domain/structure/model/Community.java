package com.norbevia.app.domain.structure.model;

/**
 * A community, by its id. Java, since callers use both the property and the getter form.
 */
public class Community {

    private final int id;
    private String name;

    public Community(int id) { this.id = id; }

    public int getId() { return id; }

    public String getName() { return name; }
}
