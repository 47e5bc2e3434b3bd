package com.norbevia.app.data.operation.client

import com.norbevia.app.data.network.MainApi
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.model.ClientListGrouped
import io.reactivex.Observable

/**
 * The coach's clients, in the groups the server makes of them.
 */
class GetClientListGrouped(
    private val api: MainApi
) : Operation<Unit, ClientListGrouped> {

    override fun invoke(input: Unit): Observable<ClientListGrouped> = api.get("clients/grouped")
}
