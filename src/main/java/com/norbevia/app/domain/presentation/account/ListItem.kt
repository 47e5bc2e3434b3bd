package com.norbevia.app.domain.presentation.account

import com.norbevia.app.domain.structure.model.CalendarDay
import com.norbevia.app.domain.structure.model.Icon

/**
 * A row of a settings-like list: section titles, form fields and rows that open something.
 * [hasDivider] draws a line under the row.
 */
sealed class ListItem {

    /** A row that opens something: [type] says what kind, [id] and [url] which one. */
    interface Link {
        val type: String
        val id: String
        val url: String?
    }

    data class Subtitle(val title: String) : ListItem()

    data class EditTextItem(
        val id: String,
        val title: String,
        val capitalize: Boolean = true,
        val content: String?,
        val hint: String
    ) : ListItem()

    /** A labelled row showing [content], or the image at that URL when [hasPhoto]. */
    data class TextItem(
        val id: String,
        val title: String,
        val content: String,
        val hasContent: Boolean,
        val hasPhoto: Boolean = false
    ) : ListItem()

    data class DateItem(val id: String, val title: String, val date: CalendarDay?) : ListItem()

    data class SwitchItem(val id: String, val title: String, val checked: Boolean, val hasDivider: Boolean) : ListItem()

    data class DisclosureItem(
        override val type: String,
        override val id: String,
        override val url: String?,
        val title: String,
        val hasDivider: Boolean,
        val icon: Icon
    ) : ListItem(), Link

    data class DisclosureSubtitle(
        override val type: String,
        override val id: String,
        val title: String,
        val subtitle: String,
        override val url: String?,
        val hasDivider: Boolean
    ) : ListItem(), Link

    /** Two tiles side by side; [right] is null when the last row holds one tile. */
    data class TileGroupItem(val left: Tile, val right: Tile?) : ListItem()
}
