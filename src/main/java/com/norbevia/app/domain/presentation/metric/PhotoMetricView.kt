package com.norbevia.app.domain.presentation.metric

import com.norbevia.app.domain.architecture.mvp.View
import com.norbevia.app.domain.structure.model.CalendarDay
import com.norbevia.app.domain.structure.request.GetAlbumListRequest
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import java.util.Calendar
import java.util.TimeZone

/**
 * The screen that adds a progress photo, taken on a chosen date and time.
 */
interface PhotoMetricView : View {

    val timezone: TimeZone

    fun getCurrentCalendar(): Calendar

    /** The photo to add. */
    val request: PhotoMetric

    /** Whose album it goes to. */
    val originRequest: GetAlbumListRequest

    val dayTrigger: BehaviorSubject<CalendarDay>

    val valueTrigger: Observable<String>

    fun setSubmitEnabled(enabled: Boolean)

    val submitTrigger: Observable<Unit>

    /** The chosen date, "yyyy-MM-dd". */
    val dateTrigger: BehaviorSubject<String>

    /** The chosen time of day, "H:m:ssZ". */
    val timeTrigger: BehaviorSubject<String>

    fun close()
}
