package com.norbevia.app.domain.presentation.metric

import com.norbevia.app.domain.architecture.mvp.View
import com.norbevia.app.domain.structure.model.CalendarDay
import com.norbevia.app.domain.structure.model.Metric
import com.norbevia.app.domain.structure.request.GetMetricListRequest
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import java.util.Calendar
import java.util.TimeZone

/**
 * The screen that adds one value of a metric on a chosen day.
 */
interface AddMetricView : View {

    /** The metric a value is added to. */
    val request: Metric

    /** Whose metrics these are. */
    val originRequest: GetMetricListRequest

    val timezone: TimeZone

    /** The chosen day. */
    val dayTrigger: BehaviorSubject<CalendarDay>

    /** Now: its time of day is the time the value is recorded at. */
    val currentCalendar: Calendar

    /** The value as typed. */
    val valueTrigger: Observable<String>

    val submitTrigger: Observable<Unit>

    fun setSubmitEnabled(enabled: Boolean)

    fun close()
}
