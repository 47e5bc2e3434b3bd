/*
 * A plain class that keeps five community operations given to its constructor as private read-only
 * fields: GetOrganizationsUsers, ManageUserInCommunity, GetUsersBlockList, UnblockCommunityUser
 * and GetCommunityUsers.
 */
package com.norbevia.app.domain.presentation.communities

import com.norbevia.app.data.operation.community.GetCommunityUsers
import com.norbevia.app.data.operation.community.GetOrganizationsUsers
import com.norbevia.app.data.operation.community.GetUsersBlockList
import com.norbevia.app.data.operation.community.ManageUserInCommunity
import com.norbevia.app.data.operation.community.UnblockCommunityUser

@Suppress("unused")
class ManageCommunityClientsPresenter(
    private val getOrganizationsUsers: GetOrganizationsUsers,
    private val manageUserInCommunity: ManageUserInCommunity,
    private val getUsersBlockList: GetUsersBlockList,
    private val unblockCommunityUser: UnblockCommunityUser,
    private val getCommunityUsers: GetCommunityUsers
)
