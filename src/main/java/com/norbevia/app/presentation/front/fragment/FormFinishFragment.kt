/*
 * The title comes from the WeeklyProgressActivity host, so this page only works inside that
 * activity. Close finishes the whole activity, not just this page.
 */
package com.norbevia.app.presentation.front.fragment

import com.norbevia.app.R
import com.norbevia.app.databinding.FragmentFormFinishBinding
import com.norbevia.app.presentation.front.activity.WeeklyProgressActivity
import com.norbevia.app.presentation.front.base.BaseFragment

/**
 * The page shown once a form's answers are sent.
 */
class FormFinishFragment : BaseFragment<FragmentFormFinishBinding>() {

    override val fragmentLayout: Int
        get() = R.layout.fragment_form_finish

    override fun onCreated() {
        binding.title.text = (requireActivity() as WeeklyProgressActivity).form.title
        binding.progressDescription.setText(R.string.form_sent)
        binding.close.setOnClickListener { requireActivity().finish() }
    }

    override fun onDestroying() {}
}
