package com.norbevia.app.domain.presentation.workout

import com.norbevia.app.domain.architecture.mvp.View
import com.norbevia.app.domain.structure.request.UpdateWorkoutDateRequest
import io.reactivex.Observable

/**
 * Where a workout of another day is moved to a new day.
 */
interface MoveWorkoutView : View {

    val moveTrigger: Observable<UpdateWorkoutDateRequest>

    fun workoutMoved(request: UpdateWorkoutDateRequest)
}
