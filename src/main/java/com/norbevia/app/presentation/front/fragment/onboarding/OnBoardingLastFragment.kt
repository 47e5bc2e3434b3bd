package com.norbevia.app.presentation.front.fragment.onboarding

import androidx.fragment.app.Fragment
import com.norbevia.app.R

/** The last onboarding step, for coaches and clients (a plain illustrated step). */
class OnBoardingLastFragment : Fragment(R.layout.fragment_onboarding_step)
