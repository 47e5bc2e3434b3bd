/*
 * Registers a new client by POSTing the NewClient to clients.
 */
package com.norbevia.app.data.operation.user.registration

import com.norbevia.app.data.network.MainApi
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.request.NewClient
import io.reactivex.Observable

/**
 * Registers a new client for the coach's organization.
 */
class RegisterNewUser(
    private val api: MainApi
) : Operation<NewClient, Unit> {

    /**
     * The whole NewClient is the body, and the answer is read as Unit.
     */
    override fun invoke(input: NewClient): Observable<Unit> = api.post("clients", input)
}
