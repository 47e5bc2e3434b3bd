package com.norbevia.app.domain.presentation.workout

import com.norbevia.app.data.operation.user.profile.GetLocalProfile
import com.norbevia.app.data.operation.workout.GetPerformanceHistory

@Suppress("unused")
class ExerciseHistoryPresenter(
    private val getLocalProfile: GetLocalProfile,
    private val getPerformanceHistory: GetPerformanceHistory
)
