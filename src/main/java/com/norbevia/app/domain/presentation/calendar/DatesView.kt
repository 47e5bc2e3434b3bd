package com.norbevia.app.domain.presentation.calendar

import com.norbevia.app.domain.architecture.mvp.View
import com.norbevia.app.domain.structure.model.CalendarDay
import io.reactivex.Observable
import io.reactivex.subjects.Subject
import java.util.TimeZone

/**
 * A day selector: the previous, current and next day, and a calendar to pick any day in the range.
 */
interface DatesView : View {

    /** Told each time the selected day is set or changed. */
    var dayListener: ((CalendarDay) -> Unit)?

    val selectionTrigger: Observable<Selection>
    val changeDayTrigger: Subject<CalendarDay>
    val changeRangeTrigger: Subject<CalendarView.Range>
    val timezone: TimeZone

    fun openDialog(selection: CalendarDay, range: CalendarView.Range)

    /** Null for a slot with no day (outside the range). */
    fun setItems(previous: Item?, current: Item?, next: Item?)

    data class Item(val day: CalendarDay, val name: Name) {

        enum class Name { DAY, PREVIOUS, NEXT, TODAY, YESTERDAY, TOMORROW }
    }

    enum class Selection { PREVIOUS, CURRENT, NEXT }
}
