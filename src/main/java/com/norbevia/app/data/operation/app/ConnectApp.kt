package com.norbevia.app.data.operation.app

import com.norbevia.app.data.network.MainApi
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.model.ConnectedApp
import com.norbevia.app.domain.structure.request.NutritionClient
import io.reactivex.Observable

/**
 * Connects the app to the account of the given client (or of the logged user); the app's own
 * sign-in is not made here.
 */
class ConnectApp(
    private val api: MainApi
) : Operation<Pair<NutritionClient, ConnectedApp>, Unit> {

    override fun invoke(input: Pair<NutritionClient, ConnectedApp>): Observable<Unit> =
        api.post("apps/connect", mapOf("client_id" to input.first.clientId, "name" to input.second.name))
}
