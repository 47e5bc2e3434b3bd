/*
 * Keeps the selected day and the range in BehaviorSubjects used as holders of the latest value.
 * After each change it calls display directly to redraw the previous, current and next slots.
 * select is the single path that stores a day, redraws and tells dayListener. Both days set from
 * outside and in-range PREVIOUS/NEXT steps go through it. CURRENT only opens the dialog with the
 * current day and range.
 */
package com.norbevia.app.domain.presentation.calendar

import com.norbevia.app.domain.architecture.mvp.Presenter
import com.norbevia.app.domain.extension.isWithin
import com.norbevia.app.domain.extension.plusDays
import com.norbevia.app.domain.structure.model.CalendarDay
import io.reactivex.subjects.BehaviorSubject

/**
 * Drives a day selector: steps a day back or forward within the range, or opens the calendar.
 */
class DatesPresenter : Presenter<DatesView>() {

    override fun onSubscribed(view: DatesView) {
        val selected = BehaviorSubject.createDefault(CalendarDay.current())
        val range = BehaviorSubject.createDefault(CalendarView.Range(null, null))

        // Order matters: the day is stored before display and the listener run, so both see the
        // new selection.
        fun select(day: CalendarDay) {
            selected.onNext(day)
            display(view, day, range.value ?: CalendarView.Range(null, null))
            view.dayListener?.invoke(day)
        }

        // A new range redraws the slots but neither notifies the listener nor moves the selected
        // day, even if that day now falls outside the range.
        view.changeRangeTrigger.subscribe { bounds ->
            range.onNext(bounds)
            display(view, selected.value ?: CalendarDay.current(), bounds)
        }.disposedBy(view)

        // Every day set from outside is passed on to the listener, even the one already shown.
        view.changeDayTrigger.subscribe { select(it) }.disposedBy(view)

        view.selectionTrigger.subscribe { selection ->
            val day = selected.value ?: CalendarDay.current()
            val bounds = range.value ?: CalendarView.Range(null, null)
            when (selection) {
                // A step that would leave the range is dropped silently. display has already shown
                // that neighbour's slot as null.
                DatesView.Selection.PREVIOUS -> day.plusDays(-1).takeIf { it.isWithin(bounds.rangeStart, bounds.rangeEnd) }?.let { select(it) }
                DatesView.Selection.NEXT -> day.plusDays(1).takeIf { it.isWithin(bounds.rangeStart, bounds.rangeEnd) }?.let { select(it) }
                DatesView.Selection.CURRENT -> view.openDialog(day, bounds)
            }
        }.disposedBy(view)

        // This initial draw shows today before any trigger fires.
        display(view, selected.value ?: CalendarDay.current(), range.value ?: CalendarView.Range(null, null))
    }

    private fun display(view: DatesView, day: CalendarDay, range: CalendarView.Range) {
        // A neighbour outside the range becomes null, so setItems receives an empty slot for it.
        val previous = day.plusDays(-1).takeIf { it.isWithin(range.rangeStart, range.rangeEnd) }
        val next = day.plusDays(1).takeIf { it.isWithin(range.rangeStart, range.rangeEnd) }
        view.setItems(
            previous?.let { DatesView.Item(it, name(it, DatesView.Item.Name.PREVIOUS)) },
            DatesView.Item(day, name(day, DatesView.Item.Name.DAY)),
            next?.let { DatesView.Item(it, name(it, DatesView.Item.Name.NEXT)) }
        )
    }

    /** Today, yesterday and tomorrow by name; any other day by its slot. */
    private fun name(day: CalendarDay, otherwise: DatesView.Item.Name): DatesView.Item.Name {
        // Today is read on each call, so names follow the current date at the time of drawing.
        val today = CalendarDay.current()
        // The when compares each day by equals. For example, today+1 in the NEXT slot is named
        // TOMORROW, while today+2 stays NEXT. A current day equal to today shows TODAY rather than
        // DAY.
        return when (day) {
            today -> DatesView.Item.Name.TODAY
            today.plusDays(-1) -> DatesView.Item.Name.YESTERDAY
            today.plusDays(1) -> DatesView.Item.Name.TOMORROW
            else -> otherwise
        }
    }
}
