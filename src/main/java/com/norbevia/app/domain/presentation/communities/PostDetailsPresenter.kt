package com.norbevia.app.domain.presentation.communities

import com.norbevia.app.data.operation.community.GetCommunities
import com.norbevia.app.data.operation.community.GetPostComments

@Suppress("unused")
class PostDetailsPresenter(
    private val getPostComments: GetPostComments,
    private val getCommunities: GetCommunities
)
