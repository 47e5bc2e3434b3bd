/*
 * Shows the question at the view's 0-based index as position index + 1 of the total (index 0 of 5
 * shows as 1 of 5), and hands each answer given back to the view to save.
 */
package com.norbevia.app.domain.presentation.form

import com.norbevia.app.data.operation.community.UploadFile
import com.norbevia.app.domain.architecture.mvp.Presenter

/**
 * Shows one question of a form and hands each answer on.
 */
class FormQuestionPresenter(
    @Suppress("unused") private val uploadFile: UploadFile
) : Presenter<FormQuestionView>() {

    override fun onSubscribed(view: FormQuestionView) {
        val question = view.form.questions[view.index]
        view.displayQuestion(view.index + 1, view.form.questions.size, question, view.answer)
        view.answerTrigger.subscribe { view.saveAnswer(question, it) }.disposedBy(view)
    }
}
