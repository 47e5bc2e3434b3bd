package com.norbevia.app.domain.presentation.workout

import com.norbevia.app.data.operation.workout.UpdateWorkoutDate

@Suppress("unused")
class MoveWorkoutPresenter(
    private val updateWorkoutDate: UpdateWorkoutDate
)
