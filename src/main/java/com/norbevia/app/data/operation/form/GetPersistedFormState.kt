package com.norbevia.app.data.operation.form

import com.google.gson.Gson
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.model.ClientForm
import com.norbevia.app.domain.structure.model.Optional
import com.norbevia.app.presentation.logic.operation.LocalGetString
import io.reactivex.Observable

/**
 * How far a client got in a form (by form id), when it was kept.
 */
class GetPersistedFormState(
    private val gson: Gson,
    private val localGetString: LocalGetString
) : Operation<Int, Optional<ClientForm.State>> {

    override fun invoke(input: Int): Observable<Optional<ClientForm.State>> =
        localGetString(formStateKey(input)).map { stored -> Optional(stored.value?.let { gson.fromJson(it, ClientForm.State::class.java) }) }
}
