/*
 * Holds a local profile loader but declares no presenter behaviour.
 */
package com.norbevia.app.domain.presentation.workout

import com.norbevia.app.data.operation.user.profile.GetLocalProfile

@Suppress("unused")
class ExerciseDetailPresenter(
    private val getLocalProfile: GetLocalProfile
)
