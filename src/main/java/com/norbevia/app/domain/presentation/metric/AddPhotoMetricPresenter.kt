package com.norbevia.app.domain.presentation.metric

import com.norbevia.app.data.util.ApiDates
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.architecture.mvp.Presenter
import com.norbevia.app.domain.extension.runWith
import com.norbevia.app.domain.structure.model.Album
import com.norbevia.app.domain.structure.request.AddPhotoRequest
import io.reactivex.rxkotlin.withLatestFrom
import java.io.File
import java.util.Calendar

/**
 * Adds a progress photo: a submit uploads the photo with the chosen date and time of day (in the
 * view's time zone), then closes the screen.
 */
class AddPhotoMetricPresenter(
    private val addPhoto: Operation<AddPhotoRequest, Album.Photo>
) : Presenter<PhotoMetricView>() {

    override fun onSubscribed(view: PhotoMetricView) {
        val path = view.request.base64
        view.setSubmitEnabled(!path.isNullOrBlank() && File(path).exists())

        view.submitTrigger
            .withLatestFrom(view.dateTrigger, view.timeTrigger) { _, date, time -> dateOf(date, time, view) }
            .filter { !path.isNullOrBlank() }
            .switchMap { date ->
                addPhoto(AddPhotoRequest(path!!, view.originRequest.clientId, date)).runWith(view, true, true, true)
            }
            .subscribe { view.close() }
            .disposedBy(view)
    }

    /** "yyyy-MM-dd" and "H:m[:s]Z" taken in the view's time zone, as the API writes a date. */
    private fun dateOf(date: String, time: String, view: PhotoMetricView): String {
        val (year, month, day) = date.split("-").map { it.toInt() }
        val (hours, minutes) = time.removeSuffix("Z").split(":").map { it.toInt() }
        val calendar = Calendar.getInstance(view.timezone).apply {
            clear()
            set(year, month - 1, day, hours, minutes)
        }
        return ApiDates.toISO(calendar.time)
    }
}
