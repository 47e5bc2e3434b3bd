package com.norbevia.app.data.operation.form

import com.norbevia.app.data.network.MainApi
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.model.ClientForm
import com.norbevia.app.domain.structure.request.ClientFormRequest
import io.reactivex.Observable

/**
 * A client's form with its questions and the answers last sent.
 */
class GetClientForm(
    private val api: MainApi
) : Operation<ClientFormRequest, ClientForm> {

    override fun invoke(input: ClientFormRequest): Observable<ClientForm> = api.get("users/${input.userId}/forms/${input.formId}")
}
