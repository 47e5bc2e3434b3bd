/*
 * Screen for entering one value of a metric on a chosen day. The metric and the list request it
 * came from are read from the launching intent. Text edits, the selected day and submit clicks are
 * exposed as streams for the presenter. The presenter subscribes at the end of onCreated and
 * drives loading, submit state and closing through the view methods. Every day change goes through
 * the day setter, which updates the label and feeds dayTrigger.
 */
package com.norbevia.app.presentation.front.activity

import android.view.View
import com.norbevia.app.R
import com.norbevia.app.databinding.ActivityAddmetricBinding
import com.norbevia.app.domain.presentation.calendar.CalendarView
import com.norbevia.app.domain.presentation.metric.AddMetricPresenter
import com.norbevia.app.domain.presentation.metric.AddMetricView
import com.norbevia.app.domain.structure.model.CalendarDay
import com.norbevia.app.domain.structure.model.Metric
import com.norbevia.app.domain.structure.request.GetMetricListRequest
import com.norbevia.app.presentation.NorbeViaApplication
import com.norbevia.app.presentation.front.base.BaseActivity
import com.norbevia.app.presentation.front.dialog.CalendarDialog
import com.norbevia.app.presentation.front.view.ToolbarType
import com.norbevia.app.presentation.injection.injected.ParametersSerializer
import com.norbevia.app.presentation.util.extension.dateFormatter
import com.norbevia.app.presentation.util.extension.getTimezone
import com.norbevia.app.presentation.util.extension.textChangesString
import com.norbevia.app.presentation.util.extension.setLoading
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import java.text.DateFormat
import java.util.Calendar
import java.util.NoSuchElementException
import java.util.TimeZone
import org.koin.android.ext.android.inject
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.emptyParameterDefinition

class AddMetricActivity : BaseActivity<ActivityAddmetricBinding>(), AddMetricView {

    private val presenter: AddMetricPresenter by inject()

    // Parameters are read from the launching intent
    override val request: Metric by lazy {
        // The serializer is resolved directly from the application's Koin registry. If the intent
        // lacks a Metric, this throws NoSuchElementException on first read, which happens in
        // onCreated through request.name.
        NorbeViaApplication.instance.koin.instanceRegistry
            .resolve<ParametersSerializer>(
                InstanceRequest("", ParametersSerializer::class, null, emptyParameterDefinition())
            )
            .read(intent, Metric::class) ?: throw NoSuchElementException()
    }
    /**
     * Uses the same lookup for the originating list request. Because it is lazy, a missing value
     * only throws when something first reads it.
     */
    override val originRequest: GetMetricListRequest by lazy {
        NorbeViaApplication.instance.koin.instanceRegistry
            .resolve<ParametersSerializer>(
                InstanceRequest("", ParametersSerializer::class, null, emptyParameterDefinition())
            )
            .read(intent, GetMetricListRequest::class) ?: throw NoSuchElementException()
    }

    /**
     * Only assign this after binding exists, because the setter writes the date label. A non-null
     * day is also emitted on dayTrigger, so the label and the presenter's stream stay in step.
     */
    private var day: CalendarDay? = null
        set(value) {
            field = value
            binding.dateContainer.itemContentView.text = dateFormat.format(value?.toDate(timezone))
            value?.let { dayTrigger.onNext(it) }
        }
    private val dateFormat: DateFormat by dateFormatter(R.string.metrics_add_dateformat)
    override val timezone: TimeZone by lazy { getTimezone() }
    /**
     * A BehaviorSubject replays its latest day to new subscribers. The presenter subscribes after
     * onCreated has set today, so it still receives that first day.
     */
    override val dayTrigger = BehaviorSubject.create<CalendarDay>()
    /**
     * Each read builds a fresh Calendar for the current moment.
     */
    override val currentCalendar: Calendar
        get() = Calendar.getInstance()
    /**
     * Lazy, so the binding is already in place when the presenter first reads it.
     */
    override val valueTrigger: Observable<String> by lazy { binding.valueContainer.itemContent.textChangesString() }
    override val submitTrigger: Observable<Unit> by lazy { binding.submit.clicks() }

    override fun getActivityLayout(): Int = R.layout.activity_addmetric

    override fun onCreated() {
        // Day
        day = CalendarDay.current()
        binding.dateContainer.itemContentView.text = dateFormat.format(CalendarDay.current().toDate(timezone))

        // Toolbar
        binding.toolbarView.configure(
            window,
            ToolbarType.Compact,
            String.format(getString(R.string.metrics_add_value_title), request.name),
            { finish() }
        )

        handleValueView()
        handleDateView()

        // Subscribing last ensures the triggers and views are configured before the presenter
        // starts observing them.
        presenter.subscribe(this)
    }

    private fun handleValueView() {
        binding.valueContainer.itemLabel.text = request.unit
        binding.valueContainer.itemContent.text.clear()
        binding.valueContainer.itemContent.setHintTextColor(getColor(R.color.text_gray_400))
        binding.valueContainer.itemContent.hint = getString(R.string.metrics_add_value)
    }

    private fun handleDateView() {
        binding.dateContainer.itemLabel.text = getString(R.string.metrics_header_date)
        binding.dateContainer.icon.visibility = View.VISIBLE
        binding.dateContainer.itemContent.visibility = View.GONE
        binding.dateContainer.itemContentView.visibility = View.VISIBLE
        binding.dateContainer.itemContentView.setOnClickListener {
            // day is non-null here because onCreated sets it before the listener can fire. A
            // picked date goes through the setter. The range has no lower bound and ends today, so
            // future days cannot be chosen.
            CalendarDialog(day!!) { day = it }.apply {
                range = CalendarView.Range(null, CalendarDay.current())
            }.show(supportFragmentManager, "dialog")
        }
    }

    override fun onDestroying() {
        // Pairs with the subscribe call in onCreated.
        presenter.unsubscribe(this)
    }

    override fun setLoading(loading: Boolean) {
        binding.submit.setLoading(loading)
        binding.submitIndicator.visibility = if (loading) View.VISIBLE else View.GONE

        // Inputs are disabled while loading, so the day and value cannot change during a
        // submission.
        binding.dateContainer.itemContentView.isEnabled = !loading
        binding.valueContainer.itemContent.isEnabled = !loading
    }

    override fun setSubmitEnabled(enabled: Boolean) {
        // Kept separate from setLoading, so the presenter controls validity and loading
        // independently.
        binding.submit.isEnabled = enabled
    }

    override fun close() {
        finish()
    }
}
