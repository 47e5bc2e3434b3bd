package com.norbevia.app.domain.presentation.calendar

import com.norbevia.app.domain.architecture.mvp.View
import com.norbevia.app.domain.structure.model.CalendarDay
import com.norbevia.app.domain.structure.model.CalendarMonth
import com.norbevia.app.domain.structure.model.TaskStatus
import io.reactivex.Observable
import io.reactivex.subjects.Subject
import java.util.Calendar
import java.util.Locale

/**
 * A month calendar: the user moves between months and picks a day inside the allowed range.
 */
interface CalendarView : View {

    val locale: Locale

    /** Days the user taps. */
    val dayClickTrigger: Observable<CalendarDay>
    val nextMonthTrigger: Observable<Unit>
    val previousMonthTrigger: Observable<Unit>

    /** Days, months, range and statuses set from outside. */
    val changeDayTrigger: Subject<CalendarDay>
    val changeMonthTrigger: Subject<CalendarDay>
    val changeRangeTrigger: Subject<Range>
    val changeStatusesTrigger: Subject<Statuses>

    /** A calendar in the user's settings (first weekday). */
    val currentCalendar: Calendar

    var dayListener: ((day: CalendarDay) -> Unit)?
    var monthListener: ((month: CalendarMonth) -> Unit)?

    fun setNextEnabled(enabled: Boolean)

    fun setPreviousEnabled(enabled: Boolean)

    fun displayTitle(month: String, year: Int)

    fun displayItems(items: List<Item>)

    /** The days that can be picked; a null bound is open. */
    data class Range(val rangeStart: CalendarDay?, val rangeEnd: CalendarDay?)

    /** A status to mark on some days. */
    data class Statuses(val days: Map<CalendarDay, TaskStatus>)

    /** One cell of the month grid, seven to a row. */
    sealed class Item {

        data class WeekDay(val name: String) : Item()

        object Blank : Item()

        data class Day(
            val day: CalendarDay,
            val isSelected: Boolean,
            val isEnabled: Boolean,
            val isToday: Boolean,
            val status: TaskStatus?
        ) : Item()
    }
}
