package com.norbevia.app.domain.structure.model

import java.util.Calendar

/**
 * One month of a year (month 1-12), as the month calendar shows it.
 */
data class CalendarMonth(val year: Int, val month: Int) {

    constructor(day: CalendarDay) : this(day.year, day.month)

    val firstDay: CalendarDay
        get() = CalendarDay(year, month, 1)

    val length: Int
        get() = Calendar.getInstance().apply {
            clear()
            set(year, month - 1, 1)
        }.getActualMaximum(Calendar.DAY_OF_MONTH)

    fun contains(day: CalendarDay): Boolean = day.year == year && day.month == month

    /** The month [months] after this one (before it when negative). */
    fun plus(months: Int): CalendarMonth {
        val index = year * 12 + (month - 1) + months
        return CalendarMonth(index / 12, index % 12 + 1)
    }
}
