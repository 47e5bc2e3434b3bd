package com.norbevia.app.domain.presentation.timezone

import com.norbevia.app.domain.architecture.mvp.View

/**
 * A list of time zones to pick from.
 */
interface TimeZoneView : View {

    sealed class Item {

        /** A zone, by its label, e.g. "(GMT+01:00) Berlin". */
        data class TimeZone(val name: String) : Item()
    }
}
