package com.norbevia.app.domain.structure.model;

import java.util.TimeZone;

/**
 * The logged user's profile, as the server sends it. Java, since callers use both the property and
 * the getter form.
 */
public class UserProfile {

    private String id;
    private String name;
    private String email;
    private String avatar;
    private Integer organizationId;
    private String role;
    private String timezone;
    private boolean automaticTimezone;

    public String getId() { return id; }

    public String getName() { return name; }

    public String getEmail() { return email; }

    public String getAvatar() { return avatar; }

    public Integer getOrganizationId() { return organizationId; }

    /** "client" or "coach". */
    public String getRole() { return role; }

    public TimeZone getTimezone() { return timezone == null ? TimeZone.getDefault() : TimeZone.getTimeZone(timezone); }

    public boolean getAutomaticTimezone() { return automaticTimezone; }
}
