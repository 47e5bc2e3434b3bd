package com.norbevia.app.domain.presentation.calendar

import com.norbevia.app.domain.architecture.mvp.View
import com.norbevia.app.domain.structure.model.CalendarDay
import io.reactivex.Observable
import io.reactivex.subjects.Subject

/**
 * A one-week strip of days: the user moves between weeks and picks a day inside the allowed range.
 */
interface CalendarWeekView : View {

    /** Days picked: a tap, or a day chosen elsewhere that the strip should take as picked. */
    val dayClickTrigger: Subject<CalendarDay>

    /** Days to show as selected, without telling the listener. */
    val changeDayTrigger: Subject<CalendarDay>
    val changeRangeTrigger: Subject<Range>
    val previousWeekTrigger: Observable<Unit>
    val nextWeekTrigger: Observable<Unit>

    fun displayItems(items: List<Item>, previousEnabled: Boolean, nextEnabled: Boolean)

    /** A day was picked. */
    fun onDayPicked(day: CalendarDay)

    /** The days that can be picked; a null bound is open. */
    data class Range(val rangeStart: CalendarDay?, val rangeEnd: CalendarDay?)

    data class Item(val day: CalendarDay, val isSelected: Boolean, val isEnabled: Boolean, val isToday: Boolean)
}
