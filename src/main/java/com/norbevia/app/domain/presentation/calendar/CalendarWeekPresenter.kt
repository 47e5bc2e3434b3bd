/*
 * Keeps three BehaviorSubjects (the week start, the selected day and the range). It redraws seven
 * day items and both arrow states through combineLatest whenever any of them changes. A day set
 * from outside moves the selection and the week without calling onDayPicked. A tapped day inside
 * the range does the same and then calls onDayPicked. The arrows shift the week start by seven
 * days without checking the range.
 */
package com.norbevia.app.domain.presentation.calendar

import com.norbevia.app.domain.architecture.mvp.Presenter
import com.norbevia.app.domain.extension.isWithin
import com.norbevia.app.domain.extension.plusDays
import com.norbevia.app.domain.extension.startOfWeek
import com.norbevia.app.domain.structure.model.CalendarDay
import io.reactivex.Observable
import io.reactivex.functions.Function3
import io.reactivex.subjects.BehaviorSubject

/**
 * Drives a week strip: the week shown, the day picked and the range.
 */
class CalendarWeekPresenter : Presenter<CalendarWeekView>() {

    override fun onSubscribed(view: CalendarWeekView) {
        val selected = BehaviorSubject.createDefault(CalendarDay.current())
        // The strip opens on the week holding today, as computed by startOfWeek.
        val weekStart = BehaviorSubject.createDefault(CalendarDay.current().startOfWeek())
        val range = BehaviorSubject.createDefault(CalendarWeekView.Range(null, null))

        view.changeRangeTrigger.subscribe(range::onNext).disposedBy(view)

        // This jumps to the week of the set day but does not call onDayPicked.
        view.changeDayTrigger.subscribe { day ->
            selected.onNext(day)
            weekStart.onNext(day.startOfWeek())
        }.disposedBy(view)

        // A picked day outside the range is ignored.
        view.dayClickTrigger.subscribe { day ->
            val bounds = range.value
            // A null range value or a null bound is open, so with no range every tap is accepted.
            if (day.isWithin(bounds?.rangeStart, bounds?.rangeEnd)) {
                selected.onNext(day)
                weekStart.onNext(day.startOfWeek())
                view.onDayPicked(day)
            }
        }.disposedBy(view)

        // Moving by whole weeks from a start day keeps the start on the same weekday.
        view.previousWeekTrigger.subscribe { weekStart.value?.let { weekStart.onNext(it.plusDays(-7)) } }.disposedBy(view)
        view.nextWeekTrigger.subscribe { weekStart.value?.let { weekStart.onNext(it.plusDays(7)) } }.disposedBy(view)

        Observable.combineLatest(weekStart, selected, range,
            Function3<CalendarDay, CalendarDay, CalendarWeekView.Range, Unit> { start, day, bounds ->
                val today = CalendarDay.current()
                // The items cover offsets 0 to 6 from the start. Today is read once, so all seven
                // cells compare against the same day.
                val items = (0 until 7).map { offset ->
                    val shown = start.plusDays(offset)
                    CalendarWeekView.Item(shown, shown == day, shown.isWithin(bounds.rangeStart, bounds.rangeEnd), shown == today)
                }
                // A neighbour week is reachable when it holds at least one day of the range.
                view.displayItems(
                    items,
                    start.plusDays(-1).isWithin(bounds.rangeStart, null),
                    start.plusDays(7).isWithin(null, bounds.rangeEnd)
                )
            }).subscribe().disposedBy(view)
    }
}
