package com.norbevia.app.domain.structure.model;

import java.util.List;

/**
 * A community post, or a comment on one (a comment carries the id of its post in communityPostId),
 * as the server sends it. Java, since callers use both the property and the getter form.
 */
public class Post implements java.io.Serializable {

    private int id;
    private Integer communityPostId;
    private int communityId;
    private Integer userId;
    private CommunityUser user;
    private String description;
    private List<PostResource> resources;
    private List<Mention> mentions;
    private List<Mention> coaches;
    private List<Post> summary;
    private int commentsCount;
    private String createdAt;
    private boolean pinned;
    private Integer pinnedBy;
    private boolean liked;
    private List<UserThatLiked> usersThatLiked;

    public int getId() { return id; }

    /** The post this comment belongs to; null for a post. */
    public Integer getCommunityPostId() { return communityPostId; }

    public int getCommunityId() { return communityId; }

    /** The author's id. */
    public Integer getUserId() { return userId; }

    /** The author. */
    public CommunityUser getUser() { return user; }

    /** The text, with mentions stored as "@[uid=N]". */
    public String getDescription() { return description; }

    public List<PostResource> getResources() { return resources; }

    /** The users mentioned in the description. */
    public List<Mention> getMentions() { return mentions; }

    /** The coaches mentioned in the description. */
    public List<Mention> getCoaches() { return coaches; }

    /** The latest comments shown under a post. */
    public List<Post> getSummary() { return summary; }

    public int getCommentsCount() { return commentsCount; }

    /** When it was written, as the server's ISO-8601 text. */
    public String getCreatedAt() { return createdAt; }

    public boolean isPinned() { return pinned; }

    /** The id of the user who pinned it. */
    public Integer getPinnedBy() { return pinnedBy; }

    /** Whether the current user likes it. */
    public boolean getLiked() { return liked; }

    public List<UserThatLiked> getUsersThatLiked() { return usersThatLiked; }

    /** True for a post, false for a comment. */
    public boolean isPost() { return communityPostId == null; }
}
