package com.norbevia.app.presentation.front.fragment

import androidx.fragment.app.Fragment

/**
 * The Communities tab: the communities the user belongs to. A plain screen for now.
 */
class CommunitiesListFragment : Fragment()
