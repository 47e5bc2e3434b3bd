package com.norbevia.app.domain.presentation.form

import com.norbevia.app.domain.architecture.mvp.View
import com.norbevia.app.domain.structure.model.ClientForm
import io.reactivex.Observable

/**
 * A form filled in page by page: its start, each question, and the finish once sent.
 */
interface FormProgressView : View {

    val formRequest: FormRequest

    val startTrigger: Observable<Unit>

    val nextTrigger: Observable<Unit>

    val backTrigger: Observable<Unit>

    /** A question's id and its new answer. */
    val answerTrigger: Observable<Pair<Int, String>>

    fun displayStart(form: ClientForm)

    fun displayQuestion(form: ClientForm, index: Int, answer: String?)

    fun displayFinish(form: ClientForm)
}
