/*
 * Shows a previous, a current and a next date slot and acts as the DatesView for an injected
 * DatesPresenter. Construction reads the XML datesType attribute once to pick a Type and a date
 * format. onCreated turns slot clicks into Selection values on selectionTrigger and then attaches
 * the presenter, which drives setItems and openDialog. onDestroying detaches it. The calendar
 * dialog sends the picked day back through changeDayTrigger.
 */
package com.norbevia.app.presentation.front.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isInvisible

import com.norbevia.app.R
import com.norbevia.app.databinding.ViewSimplifiedDatesBinding
import com.norbevia.app.domain.presentation.calendar.CalendarView
import com.norbevia.app.domain.presentation.calendar.DatesPresenter
import com.norbevia.app.domain.presentation.calendar.DatesView
import com.norbevia.app.domain.structure.model.CalendarDay
import com.norbevia.app.presentation.front.base.BaseView
import com.norbevia.app.presentation.front.dialog.CalendarDialog
import com.norbevia.app.presentation.util.extension.dateFormatter
import com.norbevia.app.presentation.util.extension.getTimezone
import com.jakewharton.rxbinding3.view.clicks

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

import java.text.DateFormat
import java.util.Locale
import java.util.TimeZone

import org.koin.standalone.inject

class SimplifiedDatesView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseView<ViewSimplifiedDatesBinding>(context, attrs, defStyleAttr), DatesView {

    /**
     * This is captured once at construction, but setItems asks the context for the timezone again
     * each time it formats.
     */
    override val timezone: TimeZone = context.getTimezone()

    override val layoutId = R.layout.view_simplified_dates
    override var dayListener: ((CalendarDay) -> Unit)? = null

    /**
     * Koin resolves this lazily, on its first use in onCreated.
     */
    private val presenter: DatesPresenter by inject()
    /**
     * This stays null when the view is built without XML attributes or the styled array is empty.
     * In that case setItems never writes the current date text. The Lazy postpones building the
     * formatter until the first format call.
     */
    private var dateFormatSimplified: Lazy<DateFormat>? = null

    /**
     * Assigning this after construction changes the layout rules in setItems but not the formatter
     * chosen in init.
     */
    var type: Type = Type.DEFAULT
    enum class Type { TASKS, DEFAULT, INLINE, COMPACT }
    init {
        if (attrs != null) {
            val array = context.obtainStyledAttributes(attrs, R.styleable.SimplifiedDatesView)

            // datesType is the first attribute of the SimplifiedDatesView styleable. Values are
            // matched against lower-case enum names, e.g. "compact". An unknown or missing value
            // gets the default format but keeps Type.DEFAULT.
            if (array.length() > 0) {
                when (array.getString(R.styleable.SimplifiedDatesView_datesType)) {
                    Type.COMPACT.name.lowercase(Locale.ROOT) -> {
                        dateFormatSimplified = context.dateFormatter(R.string.calendar_compact_tasks)
                        type = Type.COMPACT
                    }
                    Type.TASKS.name.lowercase(Locale.ROOT) -> {
                        dateFormatSimplified =
                            context.dateFormatter(R.string.calendar_simplified_tasks)
                        type = Type.TASKS
                    }
                    Type.INLINE.name.lowercase(Locale.ROOT) -> {
                        dateFormatSimplified =
                            context.dateFormatter(R.string.calendar_simplified_dates_format)
                        type = Type.INLINE
                    }
                    else -> dateFormatSimplified =
                        context.dateFormatter(R.string.calendar_simplified_dates_format)
                }
            }
            // The TypedArray goes back to the framework pool here and must not be read afterwards.
            array.recycle()

        }
    }

    /**
     * BehaviorSubjects replay their latest value to a new subscriber, so a click emitted before
     * the presenter subscribes is still delivered once it does.
     */
    override val selectionTrigger: BehaviorSubject<DatesView.Selection> = BehaviorSubject.create()
    override val changeDayTrigger: BehaviorSubject<CalendarDay> = BehaviorSubject.create()
    override val changeRangeTrigger: BehaviorSubject<CalendarView.Range> = BehaviorSubject.create()

    override fun onCreated() {
        // The clicks are wired before the presenter attaches, so selectionTrigger already has its
        // source when the presenter subscribes.
        Observable.merge(
            with(viewBinding) { previousDate.clicks().map { DatesView.Selection.PREVIOUS } },
            with(viewBinding) { currentDate.clicks().map { DatesView.Selection.CURRENT } },
            with(viewBinding) { nextDate.clicks().map { DatesView.Selection.NEXT } }
        ).subscribe(selectionTrigger)

        presenter.subscribe(this)
    }

    override fun onDestroying() {
        presenter.unsubscribe(this)
    }

    /**
     * The host context must be an AppCompatActivity, or the cast throws ClassCastException. The
     * dialog reports the chosen day by calling changeDayTrigger.onNext.
     */
    override fun openDialog(selection: CalendarDay, range: CalendarView.Range) {
        CalendarDialog(selection, changeDayTrigger::onNext).apply {
            setRange(range)
        }.show((context as AppCompatActivity).supportFragmentManager, "dialog")
    }

    /**
     * A null item makes its slot INVISIBLE, which keeps its space. INLINE and COMPACT then force
     * previous and next to GONE whatever was passed. Only the current slot's text is set here.
     */
    override fun setItems(previous: DatesView.Item?, current: DatesView.Item?, next: DatesView.Item?) {
        viewBinding.previousDate.isInvisible = previous == null
        viewBinding.currentDate.isInvisible = current == null
        viewBinding.nextDate.isInvisible = next == null

        if (type == Type.INLINE) {
            viewBinding.previousDate.visibility = View.GONE
            viewBinding.nextDate.visibility = View.GONE
            // INLINE stretches the current date across the whole row and right-aligns it, while
            // COMPACT keeps it only as wide as its text.
            viewBinding.currentDate.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            viewBinding.currentDate.gravity = Gravity.RIGHT
            viewBinding.currentDate.setTextColor(context.getColor(R.color.text_gray_600))
        } else if (type == Type.COMPACT) {
            viewBinding.previousDate.visibility = View.GONE
            viewBinding.nextDate.visibility = View.GONE
            viewBinding.currentDate.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            viewBinding.currentDate.gravity = Gravity.RIGHT
            viewBinding.currentDate.setTextColor(context.getColor(R.color.text_gray_600))
        }
        // The text is set only when both the item and a formatter exist. The day is converted to a
        // Date in the context's current timezone.
        current?.let {
            dateFormatSimplified?.let { formatter ->
                viewBinding.currentDate.text = formatter.value.format(it.day.toDate(context.getTimezone()))
            }
        }
    }

    /**
     * The when is used as an expression without an else, so every Name value needs a branch here
     * or the code will not compile.
     */
    private fun stringify(name: DatesView.Item.Name): String {
        return context.getString(
            when (name) {
                DatesView.Item.Name.PREVIOUS -> R.string.calendar_dates_previous
                DatesView.Item.Name.DAY -> R.string.calendar_dates_day
                DatesView.Item.Name.NEXT -> R.string.calendar_dates_next
                DatesView.Item.Name.YESTERDAY -> R.string.calendar_dates_yesterday
                DatesView.Item.Name.TODAY -> R.string.calendar_dates_today
                DatesView.Item.Name.TOMORROW -> R.string.calendar_dates_tomorrow
            }
        )
    }
}
