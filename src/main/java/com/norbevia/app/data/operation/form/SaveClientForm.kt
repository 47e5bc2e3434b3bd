package com.norbevia.app.data.operation.form

import com.norbevia.app.data.network.MainApi
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.request.ClientFormRequest
import io.reactivex.Observable

/**
 * Sends a client's answers to a form, which marks the form done on the client's plan.
 */
class SaveClientForm(
    private val api: MainApi
) : Operation<ClientFormRequest, Unit> {

    override fun invoke(input: ClientFormRequest): Observable<Unit> =
        api.post("users/${input.userId}/forms/${input.formId}/answers", mapOf("answers" to input.answers))
}
