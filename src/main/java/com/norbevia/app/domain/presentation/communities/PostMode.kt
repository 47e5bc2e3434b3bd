package com.norbevia.app.domain.presentation.communities

/**
 * What a comment being sent does: a new comment, an edit of the comment, or a reply to it.
 */
enum class PostMode {
    NONE,
    EDIT,
    REPLY
}
