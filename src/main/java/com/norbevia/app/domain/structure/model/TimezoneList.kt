package com.norbevia.app.domain.structure.model

import java.util.TimeZone

/**
 * The time zones the server offers.
 */
data class TimezoneList(val items: List<Item>) {

    /** A zone: its id (e.g. "Europe/Berlin") and its display name. */
    data class Item(val id: String, val name: String) {

        val origin: TimeZone
            get() = TimeZone.getTimeZone(id)
    }
}
