/*
 * Renders a month grid for a presenter obtained through Koin injection, and implements the domain
 * calendar view contract that the presenter drives. On creation the recycler gets a seven-column
 * grid and the adapter, and then the view subscribes itself to the presenter; on destroy it
 * unsubscribes. User input flows out through the trigger streams: day taps from the adapter go
 * into dayClickTrigger, and arrow clicks come out as nextMonthTrigger and previousMonthTrigger.
 * The presenter calls back into setNextEnabled, setPreviousEnabled, displayTitle and displayItems
 * to update what is shown.
 */
package com.norbevia.app.presentation.front.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import com.norbevia.app.R
import com.norbevia.app.databinding.ViewCalendarBinding
import com.norbevia.app.domain.presentation.calendar.CalendarPresenter
import com.norbevia.app.domain.presentation.calendar.CalendarView as DomainCalendarView
import com.norbevia.app.domain.structure.model.CalendarDay
import com.norbevia.app.domain.structure.model.CalendarMonth
import com.norbevia.app.presentation.front.adapter.CalendarAdapter
import com.norbevia.app.presentation.front.base.BaseView
import com.norbevia.app.presentation.util.extension.getLocale
import com.norbevia.app.presentation.util.extension.setResourceColor
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.subjects.BehaviorSubject
import java.util.Calendar
import org.koin.standalone.inject

/**
 * Calendar custom view
 */

@SuppressLint("ClickableViewAccessibility")
class CalendarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseView<ViewCalendarBinding>(context, attrs, defStyleAttr),
  DomainCalendarView {

  /**
   * Layout
   */

  override val layoutId = R.layout.view_calendar

  /**
   * Locale of the context
   */

  override val locale by lazy {
    // Computed on first access and then cached for the life of the view.
    context.getLocale()
  }

  private val presenter: CalendarPresenter by inject()
  /**
   * BehaviorSubject keeps the last clicked day and replays it to any new subscriber, so a
   * subscriber that attaches after a tap still receives that day.
   */
  override val dayClickTrigger = BehaviorSubject.create<CalendarDay>()
  /**
   * Lazy, so the click observable is built from the bound calendarNext button on first access;
   * each click emits Unit.
   */
  override val nextMonthTrigger by lazy {
    viewBinding.calendarNext.clicks()
  }
  override val previousMonthTrigger by lazy {
    viewBinding.calendarPrevious.clicks()
  }
  override val changeDayTrigger = BehaviorSubject.create<CalendarDay>()
  override val changeMonthTrigger = BehaviorSubject.create<CalendarDay>()
  override val changeRangeTrigger = BehaviorSubject.create<DomainCalendarView.Range>()
  override val changeStatusesTrigger = BehaviorSubject.create<DomainCalendarView.Statuses>()
  /**
   * Every read creates a fresh Calendar for the current moment, in the default time zone and
   * locale.
   */
  override val currentCalendar: Calendar
    get() = Calendar.getInstance()
  override var dayListener: ((day: CalendarDay) -> (Unit))? = null
  override var monthListener: ((month: CalendarMonth) -> (Unit))? = null

  /**
   * Day cells report taps by pushing the day into dayClickTrigger, which is how a tap reaches the
   * presenter.
   */
  private val adapter by lazy {
    CalendarAdapter(dayClickTrigger::onNext)
  }

  /**
   * currentMonth, minDay and maxDay are the values reloadRange compares to decide whether the
   * arrows stay enabled.
   */
  private var currentMonth: CalendarMonth? = null
  private var minDay: CalendarDay? = null
  private var maxDay: CalendarDay? = null

  /**
   * On init listener
   */

  override fun onCreated() {
    with(viewBinding.recycler) {
      // With seven columns, items fill the grid row by row, seven per row.
      layoutManager = GridLayoutManager(context, 7)
      adapter = this@CalendarView.adapter

      // Returning true consumes the touch events that the recycler would handle itself, so the
      // grid does not scroll by dragging, while taps are still dispatched to the child day cells.
      setOnTouchListener { _, _ ->
        true
      }
    }
    // Done last, so the recycler already has its adapter when the presenter starts pushing items.
    presenter.subscribe(this)
  }

  /**
   * On destroy listener
   */

  override fun onDestroying() {
    presenter.unsubscribe(this)
  }

  /**
   * Sets the 'Next month' arrow visibility according to the given [enabled] flag.
   * If we're on range maximum, then it can not exceed this range.
   */

  override fun setNextEnabled(enabled: Boolean) {
    viewBinding.calendarNext.isEnabled = enabled
    viewBinding.calendarNext.setResourceColor(when (enabled) {
      true -> R.color.text_primary
      false -> R.color.text_secondary
    })
  }

  /**
   * Sets the 'Previous month' arrow visibility according to the given [enabled] flag.
   * If we're on range minimum, then it can not exceed this range.
   */

  override fun setPreviousEnabled(enabled: Boolean) {
    viewBinding.calendarPrevious.isEnabled = enabled
    viewBinding.calendarPrevious.setResourceColor(when (enabled) {
      true -> R.color.text_primary
      false -> R.color.text_secondary
    })
  }

  /**
   * Displays the calendar [month] title and [year].
   */

  override fun displayTitle(month: String, year: Int) {
    viewBinding.calendarTitle.text = context.getString(R.string.calendar_widget_title, month, year)
  }

  /**
   * Displays the given [items].
   */

  override fun displayItems(items: List<DomainCalendarView.Item>) {
    adapter.setItems(items)
    // Re-evaluates the arrows after every items update, so it can override the state last set by
    // setNextEnabled or setPreviousEnabled.
    reloadRange()
  }

  private fun reloadRange() {
    // Does nothing while currentMonth is null. Example: if currentMonth contains maxDay, Next is
    // disabled and tinted text_tertiary; if maxDay is null, Next stays enabled; minDay drives
    // Previous in the same way.
    currentMonth?.let { currentMonth ->
      val minDay = minDay
      val maxDay = maxDay

      viewBinding.calendarNext.isEnabled = if (maxDay == null) true else !currentMonth.contains(maxDay)
      viewBinding.calendarNext.setResourceColor(if (viewBinding.calendarNext.isEnabled) R.color.text_primary else R.color.text_tertiary)
      viewBinding.calendarPrevious.isEnabled = if (minDay == null) true else !currentMonth.contains(minDay)
      viewBinding.calendarPrevious.setResourceColor(if (viewBinding.calendarPrevious.isEnabled) R.color.text_primary else R.color.text_tertiary)
    } ?: Unit
  }
}
