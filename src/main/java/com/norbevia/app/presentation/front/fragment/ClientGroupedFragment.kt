package com.norbevia.app.presentation.front.fragment

import androidx.fragment.app.Fragment

/**
 * The coach's Clients tab: their clients, grouped. A plain screen for now.
 */
class ClientGroupedFragment : Fragment()
