package com.norbevia.app.domain.structure.model;

/**
 * One coach of a CoachInfoList. Java, since callers use both the property and the getter form.
 */
public class CoachInfo {

    private int id;
    private String firstName;
    private String lastName;

    public int getId() { return id; }

    public String getFirstName() { return firstName; }

    public String getLastName() { return lastName; }
}
