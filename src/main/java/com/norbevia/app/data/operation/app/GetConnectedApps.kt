package com.norbevia.app.data.operation.app

import com.norbevia.app.data.network.MainApi
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.model.ConnectedApp
import com.norbevia.app.domain.structure.request.NutritionClient
import io.reactivex.Observable

/**
 * The apps offered to the asked client (or to the logged user), each saying whether it is connected.
 */
class GetConnectedApps(
    private val api: MainApi
) : Operation<NutritionClient, List<ConnectedApp>> {

    override fun invoke(input: NutritionClient): Observable<List<ConnectedApp>> =
        api.get<List<ConnectedApp>>("apps/connected", mapOf("client_id" to input.clientId))
}
