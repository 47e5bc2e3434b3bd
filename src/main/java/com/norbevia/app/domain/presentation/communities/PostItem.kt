package com.norbevia.app.domain.presentation.communities

import com.norbevia.app.domain.structure.model.Post

/**
 * The row of a post in a community's post list.
 */
data class PostItem(val post: Post) : CommunityPostItem
