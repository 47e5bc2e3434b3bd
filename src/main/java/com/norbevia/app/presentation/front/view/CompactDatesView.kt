/*
 * Taps on the previous arrow, the day and the next arrow are merged into selectionTrigger as
 * PREVIOUS, CURRENT and NEXT. The DatesPresenter, subscribed when the view is created, answers
 * through setItems and openDialog. A day picked in the calendar dialog goes to changeDayTrigger.
 * The time zone is read once from the context and used when formatting the shown day.
 */
package com.norbevia.app.presentation.front.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isInvisible
import com.jakewharton.rxbinding3.view.clicks
import com.norbevia.app.R
import com.norbevia.app.databinding.ViewSimplifiedDatesBinding
import com.norbevia.app.domain.presentation.calendar.CalendarView
import com.norbevia.app.domain.presentation.calendar.DatesPresenter
import com.norbevia.app.domain.presentation.calendar.DatesView
import com.norbevia.app.domain.structure.model.CalendarDay
import com.norbevia.app.presentation.front.base.BaseView
import com.norbevia.app.presentation.front.dialog.CalendarDialog
import com.norbevia.app.presentation.util.extension.dateFormatter
import com.norbevia.app.presentation.util.extension.timezone
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import java.text.DateFormat
import java.util.TimeZone
import org.koin.standalone.inject

/**
 * The client's day selector over the task list: the selected day between a previous and a next
 * arrow; a tap on the day opens the calendar.
 */
class CompactDatesView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseView<ViewSimplifiedDatesBinding>(context, attrs, defStyleAttr), DatesView {

    override val layoutId = R.layout.view_simplified_dates

    override var dayListener: ((CalendarDay) -> Unit)? = null
    /**
     * A BehaviorSubject keeps the last selection for whoever subscribes later.
     */
    override val selectionTrigger: BehaviorSubject<DatesView.Selection> = BehaviorSubject.create()
    override val changeDayTrigger: BehaviorSubject<CalendarDay> = BehaviorSubject.create()
    override val changeRangeTrigger: BehaviorSubject<CalendarView.Range> = BehaviorSubject.create()
    override val timezone: TimeZone = context.timezone

    private val presenter: DatesPresenter by inject()

    private val dateFormat: DateFormat by context.dateFormatter(R.string.calendar_simplified_tasks)

    override fun onCreated() {
        // The taps are wired before the presenter subscribes, so its first subscription already
        // sees the merged stream.
        Observable.merge(
            viewBinding.previousDate.clicks().map { DatesView.Selection.PREVIOUS },
            viewBinding.currentDate.clicks().map { DatesView.Selection.CURRENT },
            viewBinding.nextDate.clicks().map { DatesView.Selection.NEXT }
        ).subscribe(selectionTrigger)

        presenter.subscribe(this)
    }

    override fun onDestroying() {
        presenter.unsubscribe(this)
    }

    override fun openDialog(selection: CalendarDay, range: CalendarView.Range) {
        // The dialog reports its pick through changeDayTrigger.onNext, and the range is assigned
        // before it is shown. The context cast requires the view to sit in an AppCompatActivity.
        CalendarDialog(selection, changeDayTrigger::onNext).apply {
            this.range = range
        }.show((context as AppCompatActivity).supportFragmentManager, "dialog")
    }

    override fun setItems(previous: DatesView.Item?, current: DatesView.Item?, next: DatesView.Item?) {
        // INVISIBLE keeps the arrow's space, so the day text does not shift when there is no
        // previous or next day.
        viewBinding.previousDate.isInvisible = previous == null
        viewBinding.nextDate.isInvisible = next == null
        // A null current day leaves the previous text in place.
        current?.let {
            viewBinding.currentDate.text = dateFormat.format(it.day.toDate(timezone))
        }
    }
}
