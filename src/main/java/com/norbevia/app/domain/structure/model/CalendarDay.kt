package com.norbevia.app.domain.structure.model

import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * One calendar date, without time or zone: year, month (1-12) and day of the month.
 */
data class CalendarDay(val year: Int, val month: Int, val day: Int) {

    /** The date [calendar] shows in its own zone. */
    constructor(calendar: Calendar) : this(
        calendar.get(Calendar.YEAR),
        calendar.get(Calendar.MONTH) + 1,
        calendar.get(Calendar.DAY_OF_MONTH)
    )

    /** Today moved by [change], e.g. `CalendarDay { add(Calendar.DATE, 14) }` is two weeks ahead. */
    constructor(change: Calendar.() -> Unit) : this(Calendar.getInstance().apply(change))

    val isToday: Boolean
        get() = this == current()

    /** The start of this day in [timeZone]. */
    fun toDate(timeZone: TimeZone = TimeZones.UTC): Date =
        Calendar.getInstance(timeZone).apply {
            clear()
            set(year, month - 1, day)
        }.time

    /** The date as "yyyy-MM-dd". */
    fun toStandardDateString(): String = String.format(Locale.US, "%04d-%02d-%02d", year, month, day)

    /** The date as the API writes a day, "yyyy-MM-dd". */
    fun toDateString(): String = toStandardDateString()

    companion object {

        /** Today on the device's calendar. */
        fun current(): CalendarDay = CalendarDay(Calendar.getInstance())
    }
}
