package com.norbevia.app.domain.presentation.workout

import com.norbevia.app.data.operation.workout.SavePerformance

@Suppress("unused")
class ExerciseGroupPresenter(
    private val savePerformance: SavePerformance
)
