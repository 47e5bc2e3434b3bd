/*
 * Holds a message-from-workout operation and a workout completion operation, but declares no
 * presenter behaviour or methods.
 */
package com.norbevia.app.domain.presentation.workout

import com.norbevia.app.data.operation.message.AddMessageFromWorkout
import com.norbevia.app.data.operation.workout.CompleteWorkout

@Suppress("unused")
class WorkoutCompletePresenter(
    private val addMessageFromWorkout: AddMessageFromWorkout,
    private val completeWorkout: CompleteWorkout
)
