/*
 * Builds the coach's bottom navigation: messages and clients first, communities only when the
 * permission list enables them, and the you tab last, giving three or four items. Items are added
 * in display order to a mutable list that is returned as List<Navbar.Item>. Each item creates its
 * fragment only when its lambda is invoked.
 */
package com.norbevia.app.presentation.injection.injected

import com.norbevia.app.R
import com.norbevia.app.domain.presentation.client.UserType
import com.norbevia.app.domain.presentation.main.NavBarItemType
import com.norbevia.app.domain.structure.model.PermissionList
import com.norbevia.app.presentation.front.fragment.ClientGroupedFragment
import com.norbevia.app.presentation.front.fragment.CommunitiesListFragment
import com.norbevia.app.presentation.front.fragment.ConversationListFragment
import com.norbevia.app.presentation.front.fragment.YouFragment
import com.norbevia.app.presentation.util.extension.withExtras
import com.norbevia.app.presentation.util.module.Navbar

public class CoachNavbar : Navbar {

    override fun getItems(
        permissions: PermissionList,
        organizationId: Int
    ): List<Navbar.Item> {
        return mutableListOf<Navbar.Item>().apply {
            add(
                Navbar.Item(
                    type = NavBarItemType.MESSAGES,
                    iconSelected = R.drawable.ic_message_client,
                    iconUnselected = R.drawable.ic_message_client,
                    title = R.string.navbar_messages
                ) {
                    // The messages and clients fragments are created without any extras, unlike
                    // the other coach items.
                    ConversationListFragment()
                }
            )
            add(
                Navbar.Item(
                    type = NavBarItemType.CLIENTS,
                    iconSelected = R.drawable.ic_clients,
                    iconUnselected = R.drawable.ic_clients,
                    title = R.string.navbar_clients
                ) {
                    ClientGroupedFragment()
                }
            )

            // When communities are off, the item is simply left out, whereas the client bar puts
            // progress in its place. The you tab then moves up to third position.
            if (permissions.isCommunityEnabled) {
                add(
                    Navbar.Item(
                        type = NavBarItemType.COMMUNITIES,
                        iconSelected = R.drawable.ic_community,
                        iconUnselected = R.drawable.ic_community,
                        title = R.string.navbar_communities
                    ) {
                        // The same communities fragment the client bar uses gets UserType.COACH
                        // here, where the client bar passes UserType.CLIENT.
                        CommunitiesListFragment().withExtras(UserType.COACH)
                    }
                )
            }

            add(
                Navbar.Item(
                    type = NavBarItemType.RESOURCES,
                    iconSelected = R.drawable.ic_you,
                    iconUnselected = R.drawable.ic_you,
                    title = R.string.navbar_you
                ) {
                    YouFragment().withExtras(UserType.COACH)
                }
            )
        }
    }
}
