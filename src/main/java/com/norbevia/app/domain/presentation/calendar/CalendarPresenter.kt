/*
 * Turns a CalendarView's triggers into four BehaviorSubjects: the shown month, the selected day,
 * the range and the day statuses. Whenever any of them changes, it redraws the whole month grid
 * through combineLatest. Days, months, ranges and statuses set from outside replace the state
 * without calling dayListener. A tapped day is accepted only inside the range, and only then is it
 * reported. Month changes go to monthListener when the month differs from the last one. display
 * builds the title, seven weekday headers, leading blanks and one cell per day, then sets both
 * arrows.
 */
package com.norbevia.app.domain.presentation.calendar

import com.norbevia.app.domain.architecture.mvp.Presenter
import com.norbevia.app.domain.extension.isWithin
import com.norbevia.app.domain.extension.plusDays
import com.norbevia.app.domain.extension.toCalendar
import com.norbevia.app.domain.structure.model.CalendarDay
import com.norbevia.app.domain.structure.model.CalendarMonth
import io.reactivex.Observable
import io.reactivex.functions.Function4
import io.reactivex.subjects.BehaviorSubject
import java.text.DateFormatSymbols
import java.util.Calendar

/**
 * Drives a month calendar: the month shown, the day picked, the range and the day statuses.
 */
class CalendarPresenter : Presenter<CalendarView>() {

    override fun onSubscribed(view: CalendarView) {
        // Every subject starts with a value, so combineLatest below draws the current month with
        // today selected as soon as the view subscribes.
        val selected = BehaviorSubject.createDefault(CalendarDay.current())
        val month = BehaviorSubject.createDefault(CalendarMonth(CalendarDay.current()))
        val range = BehaviorSubject.createDefault(CalendarView.Range(null, null))
        val statuses = BehaviorSubject.createDefault(CalendarView.Statuses(emptyMap()))

        view.changeRangeTrigger.subscribe(range::onNext).disposedBy(view)
        view.changeStatusesTrigger.subscribe(statuses::onNext).disposedBy(view)
        // A day set from outside also moves the shown month to that day's month, but it is not
        // passed to dayListener.
        view.changeDayTrigger.subscribe { day ->
            selected.onNext(day)
            month.onNext(CalendarMonth(day))
        }.disposedBy(view)
        view.changeMonthTrigger.subscribe { month.onNext(CalendarMonth(it)) }.disposedBy(view)

        // A tapped day outside the range is ignored.
        view.dayClickTrigger.subscribe { day ->
            val current = range.value
            // range.value is nullable in the RxJava type, and a null bound is open, so with no
            // range every tapped day is accepted.
            if (day.isWithin(current?.rangeStart, current?.rangeEnd)) {
                selected.onNext(day)
                // Only a tap reaches dayListener; changeDayTrigger never calls it.
                view.dayListener?.invoke(day)
            }
        }.disposedBy(view)

        // Arrow taps step the month without checking the range. Only the enabled states set in
        // display reflect whether the neighbouring month holds range days.
        view.nextMonthTrigger.subscribe { month.value?.let { month.onNext(it.plus(1)) } }.disposedBy(view)
        view.previousMonthTrigger.subscribe { month.value?.let { month.onNext(it.plus(-1)) } }.disposedBy(view)

        // distinctUntilChanged compares by equals, so setting another day within the shown month
        // does not notify monthListener again. The default month is reported once at subscription.
        month.distinctUntilChanged().subscribe { view.monthListener?.invoke(it) }.disposedBy(view)

        // The combiner only draws and returns Unit. Each change to any of the four subjects
        // rebuilds every cell.
        Observable.combineLatest(month, selected, range, statuses,
            Function4<CalendarMonth, CalendarDay, CalendarView.Range, CalendarView.Statuses, Unit> { shown, day, bounds, marks ->
                display(view, shown, day, bounds, marks)
            }).subscribe().disposedBy(view)
    }

    private fun display(
        view: CalendarView,
        month: CalendarMonth,
        selected: CalendarDay,
        range: CalendarView.Range,
        statuses: CalendarView.Statuses
    ) {
        // Calendar weekday constants run from 1 (Sunday) to 7 (Saturday), and this one comes from
        // the view's calendar.
        val firstWeekDay = view.currentCalendar.firstDayOfWeek
        // The months array is zero-based while month.month is one-based, hence the minus one. Only
        // the first letter is title-cased, in the view's locale.
        view.displayTitle(
            DateFormatSymbols(view.locale).months[month.month - 1].replaceFirstChar { it.titlecase(view.locale) },
            month.year
        )

        // shortWeekdays is indexed by the Calendar constants 1 to 7. With firstWeekDay 2 (Monday),
        // index 0 gives (1+0)%7+1 = 2, Monday, and index 6 gives (1+6)%7+1 = 1, Sunday.
        val names = DateFormatSymbols(view.locale).shortWeekdays
        val items = mutableListOf<CalendarView.Item>()
        (0 until 7).forEach { index ->
            items.add(CalendarView.Item.WeekDay(names[(firstWeekDay - 1 + index) % 7 + 1]))
        }
        // Blank cells before the 1st, so each day falls under its weekday.
        val leading = (month.firstDay.toCalendar().get(Calendar.DAY_OF_WEEK) - firstWeekDay + 7) % 7
        // Example: the 1st falls on Wednesday (4) with a Monday (2) week start, giving (4-2+7)%7 =
        // 2 blanks. A 1st on Sunday (1) gives (1-2+7)%7 = 6; the +7 keeps the result non-negative.
        repeat(leading) { items.add(CalendarView.Item.Blank) }
        // Today is read once per redraw, so every cell is compared against the same day.
        val today = CalendarDay.current()
        (0 until month.length).forEach { offset ->
            val day = month.firstDay.plusDays(offset)
            // isEnabled uses the same range test as a tap, with null bounds open. The status is
            // null for days missing from the map.
            items.add(CalendarView.Item.Day(
                day,
                day == selected,
                day.isWithin(range.rangeStart, range.rangeEnd),
                day == today,
                statuses.days[day]
            ))
        }
        view.displayItems(items)

        // A neighbour month is reachable when it holds at least one day of the range.
        view.setPreviousEnabled(month.firstDay.plusDays(-1).isWithin(range.rangeStart, null))
        // When the range has no bound on a side, that side's arrow stays enabled.
        view.setNextEnabled(month.plus(1).firstDay.isWithin(null, range.rangeEnd))
    }
}
