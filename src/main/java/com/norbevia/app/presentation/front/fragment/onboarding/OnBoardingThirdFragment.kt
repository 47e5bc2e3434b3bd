package com.norbevia.app.presentation.front.fragment.onboarding

import androidx.fragment.app.Fragment
import com.norbevia.app.R

/** The coach's third onboarding step: the clients (a plain illustrated step). */
class OnBoardingThirdFragment : Fragment(R.layout.fragment_onboarding_step)
