package com.norbevia.app.data.util

import com.norbevia.app.domain.structure.model.CalendarDay
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Date formats shared by the app and the server's API: ISO-8601 instants in UTC, and the labels
 * shown for today's date and the current time.
 */
object ApiDates {

    private const val ISO = "yyyy-MM-dd'T'HH:mm:ss'Z'"
    private const val ISO_MILLIS = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"

    private fun utc(pattern: String) = SimpleDateFormat(pattern, Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }

    /** Today (on the device's calendar) as "Monday, 5 March 2024". */
    fun currentDateFormatted(): String = formatDateWithDayYear(CalendarDay.current().toDate())

    /** The current time of day as "HH:mm" in the device's zone. */
    fun currentTime(): String = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date())

    /**
     * The day [date] starts, as "Monday, 5 March 2024". Days travel as their start in UTC
     * (CalendarDay.toDate()), so the day is read in UTC.
     */
    fun formatDateWithDayYear(date: Date): String =
        SimpleDateFormat("EEEE, d MMMM yyyy", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(date)

    /** The instant an ISO-8601 UTC string from the server names, with or without milliseconds. */
    fun parseISO(value: String): Date =
        runCatching { utc(ISO_MILLIS).parse(value)!! }.getOrElse { utc(ISO).parse(value)!! }

    /** [date] as an ISO-8601 UTC string, the form the server takes. */
    fun toISO(date: Date): String = utc(ISO).format(date)
}
