/*
 * Runs a form page by page for one user. onSubscribed finds the user and loads the form together
 * with any progress stored locally, then run wires the start, next, back and answer triggers to
 * one mutable state. Each change of that state is persisted, so reopening resumes at the stored
 * page; position -1 is the start page.
 */
package com.norbevia.app.domain.presentation.form

import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.architecture.mvp.Presenter
import com.norbevia.app.domain.extension.combineLatest
import com.norbevia.app.domain.extension.runWith
import com.norbevia.app.domain.structure.model.Client
import com.norbevia.app.domain.structure.model.ClientForm
import com.norbevia.app.domain.structure.model.Optional
import com.norbevia.app.domain.structure.model.UserProfile
import com.norbevia.app.domain.structure.request.ClientFormRequest
import io.reactivex.Observable

/**
 * Takes a client (the one a coach acts as, else the logged user) through a form: the page reached
 * and the answers are kept locally at each step, so the form resumes where it was left, and the
 * last question's next sends the answers.
 */
class FormProgressPresenter(
    private val getClientForm: Operation<ClientFormRequest, ClientForm>,
    private val saveClientForm: Operation<ClientFormRequest, Unit>,
    private val getLocalUserToImpersonate: Operation<Unit, Client>,
    private val getLocalProfile: Operation<Unit, UserProfile>,
    private val persistFormState: Operation<Pair<Int, ClientForm.State?>, Unit>,
    private val getPersistedFormState: Operation<Int, Optional<ClientForm.State>>
) : Presenter<FormProgressView>() {

    override fun onSubscribed(view: FormProgressView) {
        val formId = view.formRequest.id
        // The impersonated client's id is used when present, and switchIfEmpty falls back to the
        // logged profile only when that operation completes without a value. Stored state is
        // reused only if it belongs to this user; otherwise a fresh state starts at -1 with the
        // server's answers keyed by question id.
        getLocalUserToImpersonate(Unit).map { it.id }.switchIfEmpty(getLocalProfile(Unit).map { it.id })
            .flatMap { userId ->
                getClientForm(ClientFormRequest(userId, formId)).combineLatest(getPersistedFormState(formId)) { form, stored ->
                    form to (stored.value?.takeIf { it.userId == userId }
                        ?: ClientForm.State(formId, userId, -1, form.answers.orEmpty().associate { it.questionId to it.value }))
                }
            }
            .runWith(view, true, true, true)
            .subscribe { (form, first) -> run(view, form, first) }
            .disposedBy(view)
    }

    /**
     * state is local to this call and shared by the nested functions and every subscription below;
     * each change must go through keep so the stored copy follows it.
     */
    private fun run(view: FormProgressView, form: ClientForm, first: ClientForm.State) {
        var state = first
        fun show() = if (state.position < 0) view.displayStart(form)
            else view.displayQuestion(form, state.position, state.answers[form.questions[state.position].id])
        fun keep(next: ClientForm.State) {
            state = next
            persistFormState(form.id to next).subscribe().disposedBy(view)
        }
        show()

        Observable.merge(view.startTrigger, view.nextTrigger).subscribe {
            // Next advances while another question remains, and start moves -1 to 0. With 3
            // questions, position 1 moves to 2, but at position 2 the answers are sent, since 3 is
            // not below 3.
            if (state.position + 1 < form.questions.size) {
                keep(state.copy(position = state.position + 1))
                show()
            } else {
                // Answers go in question order, and unanswered questions are left out; after
                // saving, the stored state is cleared with null before the finish page shows.
                val answers = form.questions.mapNotNull { question -> state.answers[question.id]?.let { ClientForm.Answer(question.id, it) } }
                saveClientForm(ClientFormRequest(state.userId, form.id, answers))
                    .runWith(view, true, true, true)
                    .flatMap { persistFormState(form.id to null) }
                    .subscribe { view.displayFinish(form) }
                    .disposedBy(view)
            }
        }.disposedBy(view)

        // Back is ignored on the start page, so position never drops below -1.
        view.backTrigger.filter { state.position >= 0 }.subscribe {
            keep(state.copy(position = state.position - 1))
            show()
        }.disposedBy(view)

        view.answerTrigger.subscribe { (questionId, value) -> keep(state.copy(answers = state.answers + (questionId to value))) }
            .disposedBy(view)
    }
}
