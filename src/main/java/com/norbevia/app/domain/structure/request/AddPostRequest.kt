package com.norbevia.app.domain.structure.request

/**
 * Writes or edits a community post, or a comment on one. A post fills profileId, description,
 * imageUrls and the mention fields (postId null for a new post); a comment fills userId, content,
 * mediaIds and its own mention fields (commentId set when it edits a comment). Sent as the body.
 */
data class AddPostRequest(
    val postId: Int?,
    val communityId: Int,
    // Post
    val id: Int? = null,
    val profileId: Int? = null,
    val description: String? = null,
    val imageUrls: List<String>? = null,
    val isPinned: Boolean? = null,
    val pinnedBy: Int? = null,
    val mentionedUserIds: List<Int>? = null,
    val isCommunityMentioned: Boolean? = null,
    val coachMentionedUserIds: List<Int>? = null,
    // Comment
    val commentId: Int? = null,
    val userId: Int? = null,
    val content: String? = null,
    val mediaIds: List<String>? = null,
    val isPublic: Boolean? = null,
    val mentions: List<Int>? = null,
    val allMentioned: Boolean? = null,
    val coachMentions: List<Int>? = null
) {
    val isComment: Boolean get() = content != null
}
