package com.norbevia.app.domain.presentation.communities

/**
 * The text typed for a new or edited post.
 */
data class PostContent(val description: String)
