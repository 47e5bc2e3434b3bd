package com.norbevia.app.domain.presentation.communities;

import com.norbevia.app.domain.structure.model.Post;
import com.norbevia.app.domain.structure.model.PostResource;

/**
 * A comment to send under a post: its text, attachment and mode. Java, since callers use the
 * getter form.
 */
public class PostCommentDTO {

    private final Post post;
    private final String content;
    private final PostResource resource;
    private final PostMode mode;
    private final Post childPost;

    public PostCommentDTO(Post post, String content, PostResource resource, PostMode mode, Post childPost) {
        this.post = post;
        this.content = content;
        this.resource = resource;
        this.mode = mode;
        this.childPost = childPost;
    }

    /** The post commented on; in EDIT mode the comment edited, in REPLY mode the comment replied to. */
    public Post getPost() { return post; }

    public String getContent() { return content; }

    public PostResource getResource() { return resource; }

    public PostMode getMode() { return mode; }

    /** The comment replied to inside the post, if any. */
    public Post getChildPost() { return childPost; }
}
