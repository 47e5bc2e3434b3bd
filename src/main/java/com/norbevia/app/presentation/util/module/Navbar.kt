package com.norbevia.app.presentation.util.module

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.norbevia.app.domain.presentation.main.NavBarItemType
import com.norbevia.app.domain.structure.model.PermissionList

/**
 * The tabs of the home screen for one kind of user, given what the organization has turned on.
 */
interface Navbar {

    fun getItems(permissions: PermissionList, organizationId: Int): List<Item>

    /**
     * One tab: its type, its icon when selected and when not, its title, and how its fragment is
     * made.
     */
    class Item(
        type: NavBarItemType,
        @DrawableRes iconSelected: Int,
        @DrawableRes iconUnselected: Int,
        @StringRes val title: Int,
        val create: () -> Fragment
    ) {
        val id = type
        val enabledIcon = iconSelected
        val disabledIcon = iconUnselected
    }
}
