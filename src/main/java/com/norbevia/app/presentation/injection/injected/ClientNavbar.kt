/*
 * Builds the client's bottom navigation as a fixed list of five items: actions first, then one
 * slot that is either communities or progress, then data, messages and the you tab. Each
 * Navbar.Item pairs a type, icons and a title with a trailing lambda that creates the fragment, so
 * no fragment exists until that lambda runs. The permission list only decides the second slot, and
 * the organization id only reaches the task list.
 */
package com.norbevia.app.presentation.injection.injected

import com.norbevia.app.R
import com.norbevia.app.domain.presentation.client.UserType
import com.norbevia.app.domain.presentation.main.NavBarItemType
import com.norbevia.app.domain.presentation.task.ProgressHeader
import com.norbevia.app.domain.structure.model.PermissionList
import com.norbevia.app.domain.structure.request.GetProgressRequest
import com.norbevia.app.presentation.front.fragment.ClientDataFragment
import com.norbevia.app.presentation.front.fragment.ClientMessageListFragment
import com.norbevia.app.presentation.front.fragment.CommunitiesListFragment
import com.norbevia.app.presentation.front.fragment.ProgressMainFragment
import com.norbevia.app.presentation.front.fragment.TaskListFragment
import com.norbevia.app.presentation.front.fragment.YouFragment
import com.norbevia.app.presentation.util.extension.withExtras
import com.norbevia.app.presentation.util.module.Navbar

public class ClientNavbar : Navbar {

    override fun getItems(
        permissions: PermissionList,
        organizationId: Int
    ): List<Navbar.Item> {
        // List order is display order. The second position always holds whatever
        // resolveCommunityItem returns, so the length stays five whatever the permissions are.
        return listOf(
            Navbar.Item(
                type = NavBarItemType.ACTION,
                iconSelected = R.drawable.ic_home,
                iconUnselected = R.drawable.ic_home,
                title = R.string.navbar_actions
            ) {
                // The lambda captures organizationId, so the task list is built later with the
                // value passed to this getItems call.
                TaskListFragment().withExtras(UserType.CLIENT, organizationId)
            },
            resolveCommunityItem(permissions),
            Navbar.Item(
                type = NavBarItemType.DATA,
                iconSelected = R.drawable.ic_data,
                iconUnselected = R.drawable.ic_data,
                title = R.string.navbar_data
            ) {
                ClientDataFragment().withExtras(UserType.CLIENT)
            },
            Navbar.Item(
                type = NavBarItemType.MESSAGES,
                iconSelected = R.drawable.ic_message_client,
                iconUnselected = R.drawable.ic_message_client,
                title = R.string.navbar_messages
            ) {
                ClientMessageListFragment()
            },
            Navbar.Item(
                type = NavBarItemType.RESOURCES,
                iconSelected = R.drawable.ic_you,
                iconUnselected = R.drawable.ic_you,
                title = R.string.navbar_you
            ) {
                YouFragment().withExtras(UserType.CLIENT)
            }
        )
    }

    /**
     * Returns exactly one item so the client bar keeps its size. With isCommunityEnabled true the
     * slot shows communities; otherwise it falls back to the client's progress screen.
     */
    private fun resolveCommunityItem(permissions: PermissionList): Navbar.Item {
        return if (permissions.isCommunityEnabled) {
            Navbar.Item(
                type = NavBarItemType.COMMUNITIES,
                iconSelected = R.drawable.ic_community,
                iconUnselected = R.drawable.ic_community,
                title = R.string.navbar_communities
            ) {
                CommunitiesListFragment().withExtras(UserType.CLIENT)
            }
        } else {
            Navbar.Item(
                type = NavBarItemType.PROGRESS,
                iconSelected = R.drawable.ic_progress,
                iconUnselected = R.drawable.ic_progress,
                title = R.string.navbar_progress
            ) {
                // Asks for the client's own progress through GetProgressRequest.Client and keeps
                // the progress header visible.
                ProgressMainFragment().withExtras(
                    GetProgressRequest.Client,
                    UserType.CLIENT,
                    ProgressHeader.VISIBLE
                )
            }
        }
    }
}
