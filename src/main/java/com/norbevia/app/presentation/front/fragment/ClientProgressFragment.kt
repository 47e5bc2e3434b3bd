package com.norbevia.app.presentation.front.fragment

import androidx.fragment.app.Fragment

/**
 * The Progress tab of a client a coach acts as. A plain screen for now.
 */
class ClientProgressFragment : Fragment()
