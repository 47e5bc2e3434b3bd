package com.norbevia.app.presentation.front.fragment.onboarding

import androidx.fragment.app.Fragment
import com.norbevia.app.R

/** The coach's second onboarding step: notifications (a plain illustrated step). */
class OnBoardingSecondFragment : Fragment(R.layout.fragment_onboarding_step)
