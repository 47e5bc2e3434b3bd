/*
 * Builds the navigation shown while a client is impersonated: home, progress, data, optional
 * nutrition, then notes, giving four or five items in that order. Items are appended to a mutable
 * list in display order. Each item holds a lambda that creates its fragment on demand. Fragments
 * that take a user type receive UserType.IMPERSONATED, and only the task list also gets the
 * organization id.
 */
package com.norbevia.app.presentation.injection.injected

import com.norbevia.app.R
import com.norbevia.app.domain.presentation.client.UserType
import com.norbevia.app.domain.presentation.main.NavBarItemType
import com.norbevia.app.domain.structure.model.PermissionList
import com.norbevia.app.presentation.front.fragment.ClientDataFragment
import com.norbevia.app.presentation.front.fragment.ClientProgressFragment
import com.norbevia.app.presentation.front.fragment.NotesFragment
import com.norbevia.app.presentation.front.fragment.NutritionFragment
import com.norbevia.app.presentation.front.fragment.TaskListFragment
import com.norbevia.app.presentation.util.extension.withExtras
import com.norbevia.app.presentation.util.module.Navbar

public class ImpersonatedNavbar : Navbar {

    override fun getItems(
        permissions: PermissionList,
        organizationId: Int
    ): List<Navbar.Item> {
        return mutableListOf<Navbar.Item>().apply {
            add(
                Navbar.Item(
                    type = NavBarItemType.ACTION,
                    iconSelected = R.drawable.ic_home,
                    iconUnselected = R.drawable.ic_home,
                    title = R.string.navbar_home
                ) {
                    // This is the same task list the client bar uses, but tagged IMPERSONATED and
                    // titled navbar_home instead of navbar_actions.
                    TaskListFragment().withExtras(UserType.IMPERSONATED, organizationId)
                }
            )

            add(
                Navbar.Item(
                    type = NavBarItemType.PROGRESS,
                    iconSelected = R.drawable.ic_progress,
                    iconUnselected = R.drawable.ic_progress,
                    title = R.string.progress_title
                ) {
                    // Progress here uses ClientProgressFragment with empty extras, not the
                    // ProgressMainFragment that the client bar builds.
                    ClientProgressFragment().withExtras()
                }
            )

            add(
                Navbar.Item(
                    type = NavBarItemType.DATA,
                    iconSelected = R.drawable.ic_data,
                    iconUnselected = R.drawable.ic_data,
                    title = R.string.data_title
                ) {
                    ClientDataFragment().withExtras(UserType.IMPERSONATED)
                }
            )

            // Only isNutritionEnabled is checked; the community permission has no effect on this
            // bar. Without nutrition, notes becomes the fourth and last item.
            if (permissions.isNutritionEnabled) {
                add(
                    Navbar.Item(
                        type = NavBarItemType.NUTRITION,
                        iconSelected = R.drawable.ic_fork_knife,
                        iconUnselected = R.drawable.ic_fork_knife,
                        title = R.string.nutrition
                    ) {
                        NutritionFragment().withExtras(UserType.IMPERSONATED)
                    }
                )
            }

            // Notes is always appended last, whatever the permissions are.
            add(
                Navbar.Item(
                    type = NavBarItemType.NOTES,
                    iconSelected = R.drawable.ic_notes,
                    iconUnselected = R.drawable.ic_notes,
                    title = R.string.notes
                ) {
                    NotesFragment().withExtras(UserType.IMPERSONATED)
                }
            )
        }
    }
}
