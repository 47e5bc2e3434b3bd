package com.norbevia.app.domain.presentation.metric

import com.norbevia.app.data.util.ApiDates
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.architecture.mvp.Presenter
import com.norbevia.app.domain.extension.runWith
import com.norbevia.app.domain.structure.model.CalendarDay
import com.norbevia.app.domain.structure.request.AddMetricRequest
import io.reactivex.rxkotlin.withLatestFrom
import java.util.Calendar

/**
 * Adds a metric value: the submit is enabled while the typed value is a number, and a submit sends
 * it for the chosen day at the current time of day, then closes the screen.
 */
class AddMetricPresenter(
    private val addMetric: Operation<AddMetricRequest, Unit>
) : Presenter<AddMetricView>() {

    override fun onSubscribed(view: AddMetricView) {
        view.setSubmitEnabled(false)
        val values = view.valueTrigger.map { it.trim().replace(',', '.').toDoubleOrNull() ?: Double.NaN }

        values.subscribe { view.setSubmitEnabled(!it.isNaN()) }.disposedBy(view)

        view.submitTrigger
            .withLatestFrom(view.dayTrigger, values) { _, day, value -> day to value }
            .filter { (_, value) -> !value.isNaN() }
            .switchMap { (day, value) ->
                addMetric(
                    AddMetricRequest(view.request.id, view.originRequest.clientId, value, dateOf(day, view))
                ).runWith(view, true, true, true)
            }
            .subscribe { view.close() }
            .disposedBy(view)
    }

    /** The day at the current time of day, in the view's time zone, as the API writes it. */
    private fun dateOf(day: CalendarDay, view: AddMetricView): String {
        val now = view.currentCalendar
        val date = Calendar.getInstance(view.timezone).apply {
            clear()
            set(day.year, day.month - 1, day.day, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE))
        }
        return ApiDates.toISO(date.time)
    }
}
