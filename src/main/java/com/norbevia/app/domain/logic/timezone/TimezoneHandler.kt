package com.norbevia.app.domain.logic.timezone

import com.norbevia.app.domain.structure.model.TimezoneList
import io.reactivex.subjects.BehaviorSubject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Turns the server's time zones into labelled, ordered choices for a picker.
 */
class TimezoneHandler {

    /**
     * Labels each zone with [format], given its current offset ("+05:30") and its name, sorts them
     * by raw offset and then by label, pushes the (label, zone) pairs to [zones] and returns the
     * labels in the same order, so a picked position indexes both.
     */
    fun processTimeZones(
        locale: Locale,
        format: String,
        timezones: TimezoneList,
        zones: BehaviorSubject<List<Pair<String, TimeZone>>>
    ): List<String> {
        val formatter = SimpleDateFormat("XXX", locale)
        val now = Date()
        val values = timezones.items.map { item ->
            formatter.timeZone = item.origin
            // UTC prints "Z", which is shown as "+00:00" like the other offsets.
            val offset = formatter.format(now).takeUnless { it == "Z" } ?: "+00:00"
            String.format(locale, format, offset, item.name) to item.origin
        }.sortedWith(compareBy<Pair<String, TimeZone>>({ it.second.rawOffset }, { it.first }))
        zones.onNext(values)
        return values.map { it.first }
    }
}
