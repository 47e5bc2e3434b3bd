package com.norbevia.app.domain.structure.model;

/**
 * A user who can be mentioned in a community: whether they belong to it and whether they are a
 * coach. Java, since callers use both the property and the getter form.
 */
public class CommunityUser implements java.io.Serializable {

    private final int id;
    private final String name;
    private final String avatarUrl;
    private final Boolean isInCommunity;
    private final Boolean isCoach;

    public CommunityUser(int id, String name, String avatarUrl, Boolean isInCommunity, Boolean isCoach) {
        this.id = id;
        this.name = name;
        this.avatarUrl = avatarUrl;
        this.isInCommunity = isInCommunity;
        this.isCoach = isCoach;
    }

    public int getId() { return id; }

    public String getName() { return name; }

    public String getAvatarUrl() { return avatarUrl; }

    public Boolean getIsInCommunity() { return isInCommunity; }

    public Boolean getIsCoach() { return isCoach; }
}
