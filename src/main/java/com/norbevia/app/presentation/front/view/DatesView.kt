/*
 * Shows a three-slot date selector (previous, current, next) and connects it to an injected
 * DatesPresenter. Taps on the slots become Selection values pushed into selectionTrigger, and days
 * picked in a CalendarDialog go into changeDayTrigger. The presenter is given this view in
 * onCreated and released in onDestroying, while setItems and openDialog are the interface
 * callbacks that render state back. simplifiedMode switches the slots to a compact look with
 * arrows instead of names. It must be set before onCreated, since the bold arrows and accent
 * colour are applied only there.
 */
package com.norbevia.app.presentation.front.view

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.norbevia.app.R
import com.norbevia.app.databinding.ViewDatesBinding
import com.norbevia.app.domain.presentation.calendar.CalendarView
import com.norbevia.app.domain.presentation.calendar.DatesPresenter
import com.norbevia.app.domain.presentation.calendar.DatesView.Item
import com.norbevia.app.domain.presentation.calendar.DatesView.Selection
import com.norbevia.app.domain.structure.model.CalendarDay
import com.norbevia.app.presentation.front.base.BaseView
import com.norbevia.app.presentation.front.dialog.CalendarDialog
import com.norbevia.app.presentation.util.extension.dateFormatter
import com.norbevia.app.presentation.util.extension.getPointsDimension
import com.norbevia.app.presentation.util.extension.getResourceColor
import com.norbevia.app.presentation.util.extension.timezone
import com.jakewharton.rxbinding3.view.clicks

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

import java.text.DateFormat
import java.util.TimeZone

import org.koin.standalone.inject

class DatesView @JvmOverloads constructor(
        val activity: AppCompatActivity,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : BaseView<ViewDatesBinding>(activity, attrs, defStyleAttr),
        com.norbevia.app.domain.presentation.calendar.DatesView {

    override var dayListener: ((CalendarDay) -> Unit)? = null
    /**
     * setItems reads this on every call, but the styling in onCreated uses it only once.
     */
    var simplifiedMode = false

    /**
     * BehaviorSubjects replay their latest value to each new subscriber, so a late subscriber
     * still gets the last selection, day or range.
     */
    override val selectionTrigger: BehaviorSubject<Selection> = BehaviorSubject.create()
    override val changeDayTrigger: BehaviorSubject<CalendarDay> = BehaviorSubject.create()
    override val changeRangeTrigger: BehaviorSubject<CalendarView.Range> = BehaviorSubject.create()
    override val timezone: TimeZone = context.timezone

    override val layoutId = R.layout.view_dates

    private val presenter: DatesPresenter by inject()

    /**
     * Both formats are built lazily from pattern string resources. The simplified format is used
     * only for the current slot.
     */
    private val dateFormat: DateFormat by context.dateFormatter(R.string.calendar_dates_format)
    private val dateFormatSimplified: DateFormat by context.dateFormatter(R.string.calendar_simplified_dates_format)

    @SuppressLint("CheckResult")
    override fun onCreated() {
        // The three click streams are merged and forwarded as onNext into selectionTrigger. For
        // example, tapping the right slot emits Selection.NEXT.
        Observable.merge(
                        viewBinding.datesPrevious.clicks().map { Selection.PREVIOUS },
                        viewBinding.datesCurrent.clicks().map { Selection.CURRENT },
                        viewBinding.datesNext.clicks().map { Selection.NEXT }
                )
                .subscribe(selectionTrigger)

        presenter.subscribe(this)

        if (simplifiedMode) {
            viewBinding.datesCurrentDay.setTextColor(context.getResourceColor(R.color.primary_default))
            viewBinding.datesPreviousName.typeface = Typeface.DEFAULT_BOLD
            viewBinding.datesPreviousName.textSize = context.getPointsDimension(R.dimen.text_xxlarge)
            viewBinding.datesNextName.typeface = Typeface.DEFAULT_BOLD
            viewBinding.datesNextName.textSize = context.getPointsDimension(R.dimen.text_xxlarge)
        }
    }

    override fun onDestroying() {
        presenter.unsubscribe(this)
    }

    /**
     * The dialog gets changeDayTrigger::onNext as its callback, so a day picked there is emitted
     * through changeDayTrigger. range is set on the dialog before it is shown.
     */
    override fun openDialog(selection: CalendarDay, range: CalendarView.Range) {
        CalendarDialog(selection, changeDayTrigger::onNext).apply {
            this.range = range
        }.show(activity.supportFragmentManager, "dialog")
    }


    override fun setItems(previous: Item?, current: Item?, next: Item?) {
        // A null item hides its slot with INVISIBLE rather than GONE, so the slot keeps its space
        // and the other two stay in place.
        viewBinding.datesPrevious.visibility = if (previous == null) View.INVISIBLE else View.VISIBLE
        viewBinding.datesCurrent.visibility = if (current == null) View.INVISIBLE else View.VISIBLE
        viewBinding.datesNext.visibility = if (next == null) View.INVISIBLE else View.VISIBLE

        // In simplified mode the side slots drop their date line and show only an arrow, for
        // example "<" for previous.
        previous?.also {
            if (simplifiedMode) {
                viewBinding.datesPreviousDay.visibility = View.GONE
            } else {
                viewBinding.datesPreviousDay.text = dateFormat.format(it.day.toDate(context.timezone))
            }

            viewBinding.datesPreviousName.text = if (simplifiedMode) "<" else it.name.stringify()
        }

        current?.also {
            // The current slot keeps its date in both modes and only switches format. Outside
            // simplified mode its name is wrapped in the calendar_dates_selector string.
            val format = if (simplifiedMode) dateFormatSimplified else dateFormat

            viewBinding.datesCurrentDay.text = format.format(it.day.toDate(context.timezone))

            if (simplifiedMode) {
                viewBinding.datesCurrentName.visibility = View.GONE
            } else {
                viewBinding.datesCurrentName.text = context.getString(R.string.calendar_dates_selector, it.name.stringify())
            }
        }

        next?.also {
            if (simplifiedMode) {
                viewBinding.datesNextDay.visibility = View.GONE
            } else {
                viewBinding.datesNextDay.text = dateFormat.format(it.day.toDate(context.timezone))
            }

            viewBinding.datesNextName.text = if (simplifiedMode) ">" else it.name.stringify()
        }
    }

    /**
     * The when is an exhaustive expression over the Item.Name constants, so each of the six maps
     * to one string resource.
     */
    private fun Item.Name.stringify() = context.getString(when (this) {
        Item.Name.DAY -> R.string.calendar_dates_day
        Item.Name.PREVIOUS -> R.string.calendar_dates_previous
        Item.Name.NEXT -> R.string.calendar_dates_next
        Item.Name.TODAY -> R.string.calendar_dates_today
        Item.Name.YESTERDAY -> R.string.calendar_dates_yesterday
        Item.Name.TOMORROW -> R.string.calendar_dates_tomorrow
    })
}
