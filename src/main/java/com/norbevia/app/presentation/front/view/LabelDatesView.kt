/*
 * A date label whose text and dialog are driven by a DatesPresenter. Clicking the label emits a
 * CURRENT selection on selectionTrigger. The presenter answers through setItems, which updates the
 * label, and openDialog, which shows a calendar whose picked day goes out on changeDayTrigger. The
 * presenter is attached in onCreated and detached in onDestroying.
 */
package com.norbevia.app.presentation.front.view

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.app.AppCompatActivity

import com.norbevia.app.R
import com.norbevia.app.databinding.ViewLabelDatesBinding
import com.norbevia.app.domain.presentation.calendar.CalendarView
import com.norbevia.app.domain.presentation.calendar.DatesPresenter
import com.norbevia.app.domain.presentation.calendar.DatesView
import com.norbevia.app.domain.structure.model.CalendarDay
import com.norbevia.app.presentation.front.base.BaseView
import com.norbevia.app.presentation.front.dialog.CalendarDialog
import com.norbevia.app.presentation.util.extension.dateFormatter
import com.norbevia.app.presentation.util.extension.timezone
import com.jakewharton.rxbinding3.view.clicks

import io.reactivex.subjects.BehaviorSubject

import java.text.DateFormat
import java.util.TimeZone

import org.koin.standalone.inject

class LabelDatesView @JvmOverloads constructor(context: Context,
                                               attrs: AttributeSet? = null,
                                               defStyleAttr: Int = 0)
    : BaseView<ViewLabelDatesBinding>(context, attrs, defStyleAttr),
        DatesView {

    override var dayListener: ((CalendarDay) -> Unit)? = null
    override val selectionTrigger: BehaviorSubject<DatesView.Selection> = BehaviorSubject.create()
    override val changeDayTrigger: BehaviorSubject<CalendarDay> = BehaviorSubject.create()
    override val changeRangeTrigger: BehaviorSubject<CalendarView.Range> = BehaviorSubject.create()
    override val timezone: TimeZone = context.timezone

    override val layoutId = R.layout.view_label_dates

    private val presenter: DatesPresenter by inject()
    /**
     * Delegated formatter built from the simplified-dates format string resource.
     */
    private val dateFormatSimplified: DateFormat by context.dateFormatter(R.string.calendar_simplified_dates_format)

    override fun onCreated() {
        // Each click is mapped to a CURRENT selection and forwarded straight into the subject.
        viewBinding.currentDate.clicks().map { DatesView.Selection.CURRENT }.subscribe(selectionTrigger)
        presenter.subscribe(this)
    }

    override fun onDestroying() {
        presenter.unsubscribe(this)
    }

    override fun setItems(previous: DatesView.Item?, current: DatesView.Item?, next: DatesView.Item?) {
        // Only the current item is rendered, and a null one leaves the previous text as it is.
        if (current == null) return

        // Converts the day with the context's timezone, the same one exposed as timezone.
        viewBinding.currentDate.text = dateFormatSimplified.format(current.day.toDate(context.timezone))
    }

    override fun openDialog(selection: CalendarDay, range: CalendarView.Range) {
        // The range is set before show. The cast requires the view's context to be an
        // AppCompatActivity, and otherwise throws ClassCastException.
        CalendarDialog(selection, changeDayTrigger::onNext).apply {
            this.range = range
        }.show((context as AppCompatActivity).supportFragmentManager, "dialog")
    }

}
