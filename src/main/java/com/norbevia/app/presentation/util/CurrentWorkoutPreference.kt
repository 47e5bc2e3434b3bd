package com.norbevia.app.presentation.util

import com.norbevia.app.data.operation.local.LocalSaveObject
import com.norbevia.app.domain.presentation.workout.WorkoutView

/**
 * Keeps the workout of the day plan the user opens, for the workout screen to read.
 */
class CurrentWorkoutPreference(private val localSaveObject: LocalSaveObject<Any>) {

    /** Stores the workout, then calls [onSaved]. */
    fun save(workout: WorkoutView.WorkoutData, onSaved: () -> Unit) {
        localSaveObject(workout).subscribe({ onSaved() }, {})
    }
}
