/*
 * Holds a MainApi and a GetCommunityUsers; declares no other members.
 */
package com.norbevia.app.data.operation.community

import com.norbevia.app.data.network.MainApi

@Suppress("unused")
class GetOrganizationsUsers(
    private val api: MainApi,
    private val getCommunityUsers: GetCommunityUsers
)
