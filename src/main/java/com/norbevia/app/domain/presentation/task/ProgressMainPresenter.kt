package com.norbevia.app.domain.presentation.task

import com.norbevia.app.data.operation.task.GetProgressSummary
import com.norbevia.app.data.operation.user.profile.GetLocalProfile
import com.norbevia.app.data.operation.user.profile.GetLocalUserToImpersonate
import com.norbevia.app.domain.presentation.streaks.FetchAndPersistStreaksImage

@Suppress("unused")
class ProgressMainPresenter(
    private val getProgressSummary: GetProgressSummary,
    private val fetchAndPersistStreaksImage: FetchAndPersistStreaksImage,
    private val getLocalUserToImpersonate: GetLocalUserToImpersonate,
    private val getLocalProfile: GetLocalProfile
)
