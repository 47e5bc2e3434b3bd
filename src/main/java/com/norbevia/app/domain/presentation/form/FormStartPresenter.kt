package com.norbevia.app.domain.presentation.form

import com.norbevia.app.domain.architecture.mvp.Presenter

/**
 * Shows a form's start page and starts the form on the view's start.
 */
class FormStartPresenter : Presenter<FormStartView>() {

    override fun onSubscribed(view: FormStartView) {
        val form = view.form
        view.displayForm(form.title, form.description, form.questions.size)
        view.startTrigger.subscribe { view.startForm() }.disposedBy(view)
    }
}
