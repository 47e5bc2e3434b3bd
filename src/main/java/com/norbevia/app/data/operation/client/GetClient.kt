package com.norbevia.app.data.operation.client

import com.norbevia.app.data.network.MainApi
import com.norbevia.app.data.operation.local.LocalSaveObject
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.model.Client
import io.reactivex.Observable

/**
 * Fetches a client by id and stores it as the client the coach acts as.
 */
class GetClient(
    private val api: MainApi,
    private val localSaveObject: LocalSaveObject<Any>
) : Operation<String, Client> {

    override fun invoke(input: String): Observable<Client> =
        api.get<Client>("clients/$input").flatMap { client -> localSaveObject(client).map { client } }
}
