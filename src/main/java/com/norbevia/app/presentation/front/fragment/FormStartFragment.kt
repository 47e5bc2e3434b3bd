/*
 * FormStartPresenter reads form from the host and calls displayForm. The start button's clicks are
 * the startTrigger it listens to, and startForm passes the start on to the host's startTrigger.
 * The host is the WeeklyProgressActivity, cast on each use.
 */
package com.norbevia.app.presentation.front.fragment

import com.jakewharton.rxbinding3.view.clicks
import com.norbevia.app.R
import com.norbevia.app.databinding.FragmentFormStartBinding
import com.norbevia.app.domain.presentation.form.FormStartPresenter
import com.norbevia.app.domain.presentation.form.FormStartView
import com.norbevia.app.domain.structure.model.ClientForm
import com.norbevia.app.presentation.front.activity.WeeklyProgressActivity
import com.norbevia.app.presentation.front.base.BaseFragment
import org.koin.android.ext.android.inject

/**
 * A form's start page: title, description, question count and the start button.
 */
class FormStartFragment : BaseFragment<FragmentFormStartBinding>(), FormStartView {

    private val presenter by inject<FormStartPresenter>()
    private val host get() = requireActivity() as WeeklyProgressActivity

    override val fragmentLayout: Int
        get() = R.layout.fragment_form_start

    override val form: ClientForm get() = host.form

    /**
     * Lazy because binding exists only once the view is made; clicks() turns the button's clicks
     * into an Observable.
     */
    override val startTrigger by lazy { binding.start.clicks() }

    override fun onCreated() = presenter.subscribe(this)

    override fun onDestroying() = presenter.unsubscribe(this)

    override fun displayForm(title: String, description: String?, questionCount: Int) {
        binding.title.text = title
        binding.progressDescription.text = description
        binding.questionsCount.text = getString(R.string.form_questions_format, questionCount)
    }

    override fun startForm() = host.startTrigger.onNext(Unit)
}
