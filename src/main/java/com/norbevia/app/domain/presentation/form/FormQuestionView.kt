package com.norbevia.app.domain.presentation.form

import com.norbevia.app.domain.architecture.mvp.View
import com.norbevia.app.domain.structure.model.ClientForm
import io.reactivex.Observable

/**
 * One question of a form with its answer input.
 */
interface FormQuestionView : View {

    val form: ClientForm

    val index: Int

    val answer: String?

    /** The answer typed or picked. */
    val answerTrigger: Observable<String>

    fun displayQuestion(position: Int, count: Int, question: ClientForm.Question, answer: String?)

    fun saveAnswer(question: ClientForm.Question, answer: String)
}
