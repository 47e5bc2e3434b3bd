/*
 * Screen for adding a photo metric: it shows a preview of a chosen image file, lets the user pick
 * a date and a time, and implements PhotoMetricView so the presenter can read those choices as Rx
 * streams. request and originRequest are read lazily from the launching intent through a
 * ParametersSerializer resolved from Koin. onCreated first pushes current values into dayTrigger,
 * dateTrigger and timeTrigger, then wires the pickers, and only then calls presenter.subscribe, so
 * the BehaviorSubjects already hold values when the presenter subscribes. onDestroying undoes that
 * subscription.
 */
package com.norbevia.app.presentation.front.activity

import android.app.TimePickerDialog
import android.view.View
import com.bumptech.glide.Glide
import com.norbevia.app.R
import com.norbevia.app.data.util.ApiDates
import com.norbevia.app.databinding.AddPhotoMetricActivityBinding
import com.norbevia.app.domain.presentation.calendar.CalendarView
import com.norbevia.app.domain.presentation.metric.AddPhotoMetricPresenter
import com.norbevia.app.domain.presentation.metric.PhotoMetric
import com.norbevia.app.domain.presentation.metric.PhotoMetricView
import com.norbevia.app.domain.structure.model.CalendarDay
import com.norbevia.app.domain.structure.request.GetAlbumListRequest
import com.norbevia.app.presentation.NorbeViaApplication
import com.norbevia.app.presentation.front.base.BaseActivity
import com.norbevia.app.presentation.front.dialog.CalendarDialog
import com.norbevia.app.presentation.front.view.ToolbarType
import com.norbevia.app.presentation.injection.injected.ParametersSerializer
import com.norbevia.app.presentation.util.extension.dateFormatter
import com.norbevia.app.presentation.util.extension.getTimezone
import com.norbevia.app.presentation.util.extension.textChangesString
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import java.io.File
import java.util.Calendar
import java.util.TimeZone
import org.koin.android.ext.android.inject
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.emptyParameterDefinition

class AddPhotoMetricActivity : BaseActivity<AddPhotoMetricActivityBinding>(),
    PhotoMetricView {

    private val presenter by inject<AddPhotoMetricPresenter>()

    /**
     * The date the calendar dialog opens on. The click handler unwraps it with !!, so it must be
     * set before the label can be tapped; setDay in onCreated does that.
     */
    private var day: CalendarDay? = null
    private val dateFormat = dateFormatter(R.string.metrics_add_dateformat)

    override val timezone: TimeZone by lazy { getTimezone() }

    override fun getCurrentCalendar(): Calendar {
        return Calendar.getInstance()
    }

    /**
     * Lazy, so the intent is read on first access, here the Glide load in onCreated. A missing
     * PhotoMetric throws NoSuchElementException instead of returning null.
     */
    override val request: PhotoMetric by lazy {
        NorbeViaApplication.instance.koin.instanceRegistry.resolve<ParametersSerializer>(
            InstanceRequest("", ParametersSerializer::class, null, emptyParameterDefinition())
        ).read(intent, PhotoMetric::class) ?: throw NoSuchElementException()
    }

    override val originRequest: GetAlbumListRequest by lazy {
        NorbeViaApplication.instance.koin.instanceRegistry.resolve<ParametersSerializer>(
            InstanceRequest("", ParametersSerializer::class, null, emptyParameterDefinition())
        ).read(intent, GetAlbumListRequest::class) ?: throw NoSuchElementException()
    }

    private fun setDay(day: CalendarDay?) {
        this.day = day
        // A null day clears the label, and dayTrigger then gets nothing, because only non-null
        // days are emitted.
        binding.dateContainer.itemContentView.text = day?.toDate(timezone)?.let { dateFormat.value.format(it) }
        day?.let(dayTrigger::onNext)
    }

    /**
     * A BehaviorSubject replays its latest day, so the presenter still sees the value pushed in
     * onCreated even though it subscribes afterwards.
     */
    override val dayTrigger: BehaviorSubject<CalendarDay> = BehaviorSubject.create()

    /**
     * Lazy, so the binding is touched only when the presenter first reads the stream.
     */
    override val valueTrigger: Observable<String> by lazy {
        binding.valueContainer.itemContent.textChangesString()
    }

    override fun setSubmitEnabled(enabled: Boolean) {
        binding.submit.isEnabled = enabled
    }

    override val submitTrigger: Observable<Unit> by lazy {
        binding.submit.clicks()
    }

    override fun getActivityLayout(): Int = R.layout.add_photo_metric_activity

    override fun onCreated() {
        binding.toolbarView.configure(window, type = ToolbarType.Compact,
            title = getString(R.string.upload_photo_title), onBack = {
                close()
            })

        setDay(CalendarDay.current())
        binding.dateContainer.itemLabel.text = getString(R.string.metrics_header_date)
        binding.dateContainer.itemContent.visibility = View.GONE
        binding.dateContainer.itemContentView.visibility = View.VISIBLE
        // Replaces the text that setDay just wrote with the ApiDates formatting, so the label's
        // format differs from the one used after setDay alone.
        binding.dateContainer.itemContentView.text = ApiDates.currentDateFormatted()

        binding.valueContainer.itemLabel.text = getString(R.string.photo_metrics_time_header)
        binding.valueContainer.itemContent.hint = getString(R.string.metrics_add_value)
        binding.valueContainer.itemContent.visibility = View.GONE
        binding.valueContainer.itemContentView.visibility = View.VISIBLE
        binding.submit.text = getString(R.string.submit_photo_button)

        val currentTime = ApiDates.currentTime()
        binding.valueContainer.itemContentView.text = currentTime
        // Appends seconds and Z to the shown time, matching what the time picker below emits. For
        // example, 09:05 becomes "09:05:00Z".
        timeTrigger.onNext("$currentTime:00Z")
        dateTrigger.onNext(CalendarDay(Calendar.getInstance()).toDateString())
        binding.dateContainer.itemContentView.setOnClickListener {
            // The !! relies on day having been set by setDay above; the dialog callback keeps it
            // updated afterwards.
            val dialog = CalendarDialog(day!!, {
                // Picking a date pushes to dateTrigger and the label, and keeps it in day so the
                // dialog reopens on it; dayTrigger keeps the value from onCreated.
                day = it
                dateTrigger.onNext(it.toDateString())
                binding.dateContainer.itemContentView.text = ApiDates.formatDateWithDayYear(it.toDate())
            }).apply {
                setRange(CalendarView.Range(null, CalendarDay.current()))
            }
            dialog.show(supportFragmentManager, "dialog")
        }

        binding.valueContainer.itemContentView.isClickable = true
        binding.valueContainer.itemContentView.setOnClickListener {
            // The dialog opens on the current hour and minute. With is24HourView false it shows a
            // 12-hour clock, but hourOfDay still arrives as 0 to 23. %02d pads both fields, so
            // 9:05 PM gives "21:05:00Z" for timeTrigger and "21:05" for the label.
            TimePickerDialog(
                this,
                TimePickerDialog.OnTimeSetListener { view, hourOfDay, minute ->
                    timeTrigger.onNext(String.format("%02d:%02d:00Z", hourOfDay, minute))
                    binding.valueContainer.itemContentView.text = String.format("%02d:%02d", hourOfDay, minute)
                },
                Calendar.getInstance().get(Calendar.HOUR_OF_DAY),
                Calendar.getInstance().get(Calendar.MINUTE),
                false
            ).show()
        }

        // Treats request.base64 as a file path and decodes that file into a center-cropped bitmap
        // for the preview.
        Glide.with(this)
            .asBitmap()
            .load(File(request.base64 ?: ""))
            .centerCrop()
            .into(binding.metricPreview)

        // Runs last, so every trigger is already seeded and every click listener is in place when
        // the presenter starts observing.
        presenter.subscribe(this)
    }

    /**
     * These are initialised when the instance is built, before onCreated runs, so the onNext calls
     * above already have subjects to push into.
     */
    override val dateTrigger: BehaviorSubject<String> = BehaviorSubject.create()
    override val timeTrigger: BehaviorSubject<String> = BehaviorSubject.create()

    override fun onDestroying() {
        // Balances the subscribe call made at the end of onCreated.
        presenter.unsubscribe(this)
    }

}
