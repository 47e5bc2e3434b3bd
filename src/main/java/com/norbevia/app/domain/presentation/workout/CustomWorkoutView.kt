package com.norbevia.app.domain.presentation.workout

import com.norbevia.app.domain.architecture.mvp.View
import com.norbevia.app.domain.structure.request.CustomWorkoutRequest
import io.reactivex.Observable

/**
 * The coach's custom workout for a client: saved, then closed.
 */
interface CustomWorkoutView : View {

    val saveTrigger: Observable<CustomWorkoutRequest>

    fun presentSaved()
}
