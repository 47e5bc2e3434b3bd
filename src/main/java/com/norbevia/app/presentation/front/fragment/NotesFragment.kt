package com.norbevia.app.presentation.front.fragment

import androidx.fragment.app.Fragment

/**
 * The Notes tab: a coach's notes on the client they act as. A plain screen for now.
 */
class NotesFragment : Fragment()
