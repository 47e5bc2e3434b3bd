package com.norbevia.app.presentation.front.fragment.onboarding

import androidx.fragment.app.Fragment
import com.norbevia.app.R

/** The client's first onboarding step: the welcome (a plain illustrated step). */
class OnBoardingClientFirstFragment : Fragment(R.layout.fragment_onboarding_step)
