package com.norbevia.app.domain.structure.request

/**
 * Asks for the users that can be mentioned in a community.
 */
data class GetCommunityUsersRequest(val communityId: Int)
