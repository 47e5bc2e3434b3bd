package com.norbevia.app.presentation.front.fragment.onboarding

/** The client's second onboarding step: the profile photo. */
class OnBoardingClientSecondFragment : OnBoardingAvatarFragment()
