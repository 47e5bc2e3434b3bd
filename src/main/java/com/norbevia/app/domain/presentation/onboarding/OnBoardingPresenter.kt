package com.norbevia.app.domain.presentation.onboarding

import com.norbevia.app.data.operation.user.profile.ChangeAvatar
import com.norbevia.app.data.operation.user.profile.GetProfile

@Suppress("unused")
class OnBoardingPresenter(
    private val changeAvatar: ChangeAvatar,
    private val getProfile: GetProfile
)
