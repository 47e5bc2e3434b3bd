package com.norbevia.app.domain.structure.model;

/**
 * A photo or GIF attached to a post or comment, by its address. Java, since callers use both the
 * property and the getter form.
 */
public class PostResource implements java.io.Serializable {

    private final String url;

    public PostResource(String url) { this.url = url; }

    public String getUrl() { return url; }
}
