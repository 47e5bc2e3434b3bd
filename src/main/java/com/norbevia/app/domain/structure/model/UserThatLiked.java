package com.norbevia.app.domain.structure.model;

import java.util.Objects;

/**
 * A user who liked a post, by name and avatar; two are equal when both match. Java, since callers
 * use the getter form.
 */
public class UserThatLiked implements java.io.Serializable {

    private final String name;
    private final String avatarUrl;

    public UserThatLiked(String name, String avatarUrl) {
        this.name = name;
        this.avatarUrl = avatarUrl;
    }

    public String getName() { return name; }

    public String getAvatarUrl() { return avatarUrl; }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UserThatLiked)) return false;
        UserThatLiked user = (UserThatLiked) other;
        return Objects.equals(name, user.name) && Objects.equals(avatarUrl, user.avatarUrl);
    }

    @Override
    public int hashCode() { return Objects.hash(name, avatarUrl); }
}
