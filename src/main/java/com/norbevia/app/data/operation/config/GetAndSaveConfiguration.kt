/*
 * Fetches the configuration from the server and saves it locally before handing it on.
 */
package com.norbevia.app.data.operation.config

import com.norbevia.app.data.network.MainApi
import com.norbevia.app.data.operation.local.LocalSaveObject
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.model.Configuration
import io.reactivex.Observable

/**
 * The app's configuration, from the server, kept in the local store.
 */
class GetAndSaveConfiguration(
    private val api: MainApi,
    private val localSaveObject: LocalSaveObject<Any>
) : Operation<Unit, Configuration> {

    /**
     * flatMap emits only after the save, and swaps the save's Unit back to the fetched
     * configuration; a failed save reaches the caller as an error.
     */
    override fun invoke(input: Unit): Observable<Configuration> =
        api.get<Configuration>("configuration").flatMap { configuration -> localSaveObject(configuration).map { configuration } }
}
