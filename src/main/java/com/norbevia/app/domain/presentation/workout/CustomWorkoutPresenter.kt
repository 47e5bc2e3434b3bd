package com.norbevia.app.domain.presentation.workout

import com.norbevia.app.data.operation.workout.AddCustomWorkout
import com.norbevia.app.data.operation.workout.GetWorkoutHistory
import com.norbevia.app.data.operation.workout.UpdateCustomWorkout

@Suppress("unused")
class CustomWorkoutPresenter(
    private val addCustomWorkout: AddCustomWorkout,
    private val updateCustomWorkout: UpdateCustomWorkout,
    private val getWorkoutHistory: GetWorkoutHistory
)
