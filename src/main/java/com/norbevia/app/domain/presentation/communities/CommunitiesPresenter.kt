package com.norbevia.app.domain.presentation.communities

import com.norbevia.app.data.operation.community.DeleteCommunity
import com.norbevia.app.data.operation.community.GetCommunities

@Suppress("unused")
class CommunitiesPresenter(
    private val getCommunities: GetCommunities,
    private val deleteCommunity: DeleteCommunity
)
