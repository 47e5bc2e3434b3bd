package com.norbevia.app.presentation.front.fragment

import androidx.fragment.app.Fragment
import com.norbevia.app.R

/**
 * One tab (streaks or programs) of the progress screen; a plain screen for now.
 */
class ProgressFragment : Fragment(R.layout.fragment_progress)
