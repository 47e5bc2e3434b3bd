package com.norbevia.app.data.operation.form

import com.google.gson.Gson
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.model.ClientForm
import com.norbevia.app.presentation.logic.operation.LocalSaveString
import io.reactivex.Observable

/**
 * Keeps how far a client got in a form (by form id); a null state forgets it.
 */
class PersistFormState(
    private val gson: Gson,
    private val localSaveString: LocalSaveString
) : Operation<Pair<Int, ClientForm.State?>, Unit> {

    override fun invoke(input: Pair<Int, ClientForm.State?>): Observable<Unit> =
        localSaveString(formStateKey(input.first) to input.second?.let { gson.toJson(it) })
}

/** The key a form's state is kept under. */
fun formStateKey(formId: Int) = "form_state:$formId"
