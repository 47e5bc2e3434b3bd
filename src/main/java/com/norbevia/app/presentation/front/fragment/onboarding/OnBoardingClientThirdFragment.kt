package com.norbevia.app.presentation.front.fragment.onboarding

import androidx.fragment.app.Fragment
import com.norbevia.app.R

/** The client's third onboarding step: notifications (a plain illustrated step). */
class OnBoardingClientThirdFragment : Fragment(R.layout.fragment_onboarding_step)
