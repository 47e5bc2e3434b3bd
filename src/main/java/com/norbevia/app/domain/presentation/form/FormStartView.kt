package com.norbevia.app.domain.presentation.form

import com.norbevia.app.domain.architecture.mvp.View
import com.norbevia.app.domain.structure.model.ClientForm
import io.reactivex.Observable

/**
 * A form's start page: its title, description and number of questions.
 */
interface FormStartView : View {

    val form: ClientForm

    val startTrigger: Observable<Unit>

    fun displayForm(title: String, description: String?, questionCount: Int)

    fun startForm()
}
