package com.norbevia.app.presentation.front.fragment

import com.norbevia.app.R
import com.norbevia.app.databinding.FragmentDataBinding
import com.norbevia.app.presentation.front.base.BaseFragment

/**
 * The Data tab: the client's metrics and photos. A plain screen for now.
 */
class ClientDataFragment : BaseFragment<FragmentDataBinding>() {

    override val fragmentLayout: Int
        get() = R.layout.fragment_data

    override fun onCreated() {}

    override fun onDestroying() {}
}
