package com.norbevia.app.presentation.front.fragment.onboarding

/** The coach's first onboarding step: the profile photo. */
class OnBoardingCoachFirstFragment : OnBoardingAvatarFragment()
