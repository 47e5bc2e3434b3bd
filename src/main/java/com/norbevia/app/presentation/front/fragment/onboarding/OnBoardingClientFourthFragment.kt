package com.norbevia.app.presentation.front.fragment.onboarding

import androidx.fragment.app.Fragment
import com.norbevia.app.R

/** The client's fourth onboarding step: the health apps (a plain illustrated step). */
class OnBoardingClientFourthFragment : Fragment(R.layout.fragment_onboarding_step)
