package com.norbevia.app.domain.structure.model;

import java.util.List;

/**
 * The users of a community's organization, as the server sends them. Java, since callers use both
 * the property and the getter form.
 */
public class CommunityUsersList {

    private final List<CommunityUser> items;

    public CommunityUsersList(List<CommunityUser> items) { this.items = items; }

    public List<CommunityUser> getItems() { return items; }
}
