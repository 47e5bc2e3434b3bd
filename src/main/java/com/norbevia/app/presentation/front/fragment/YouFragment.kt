package com.norbevia.app.presentation.front.fragment

import androidx.fragment.app.Fragment

/**
 * The You tab: the user's own area. A plain screen for now.
 */
class YouFragment : Fragment()
