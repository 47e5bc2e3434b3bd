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
    private boolean archived;
    private UserNotifications notifications;

    public String getId() { return id; }

    public String getName() { return name; }

    public String getEmail() { return email; }

    /** The avatar's URL; null when the user has none (the server may send it empty). */
    public String getAvatar() { return avatar == null || avatar.isEmpty() ? null : avatar; }

    public Integer getOrganizationId() { return organizationId; }

    /** "client" or "coach". */
    public String getRole() { return role; }

    public TimeZone getTimezone() { return timezone == null ? TimeZone.getDefault() : TimeZone.getTimeZone(timezone); }

    public boolean getAutomaticTimezone() { return automaticTimezone; }

    /** True when the coach has archived this client: the app then shows only the archived screen. */
    public boolean isArchived() { return archived; }

    /** The notification settings; the defaults when the server sends none. */
    public UserNotifications getNotifications() {
        return notifications == null ? new UserNotifications(true, true, null) : notifications;
    }
}
