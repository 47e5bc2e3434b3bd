package com.norbevia.app.domain.extension

import com.norbevia.app.domain.structure.model.CalendarDay
import java.util.Calendar

/**
 * Day arithmetic and ordering for CalendarDay, on the device's calendar.
 */
fun CalendarDay.toCalendar(): Calendar = Calendar.getInstance().apply {
    clear()
    set(year, month - 1, day)
}

fun CalendarDay.plusDays(days: Int): CalendarDay = CalendarDay(toCalendar().apply { add(Calendar.DATE, days) })

operator fun CalendarDay.compareTo(other: CalendarDay): Int =
    compareValuesBy(this, other, { it.year }, { it.month }, { it.day })

/** Whether the day lies between [start] and [end], both included; a null bound is open. */
fun CalendarDay.isWithin(start: CalendarDay?, end: CalendarDay?): Boolean =
    (start == null || this >= start) && (end == null || this <= end)

/** The first day of the week holding this day, by the device's first weekday. */
fun CalendarDay.startOfWeek(): CalendarDay {
    val calendar = toCalendar()
    val offset = (calendar.get(Calendar.DAY_OF_WEEK) - calendar.firstDayOfWeek + 7) % 7
    return plusDays(-offset)
}
