/*
 * Reads the Client a coach acts as from the local store through LocalGetObject and unwraps the
 * stored value into a plain stream.
 */
package com.norbevia.app.data.operation.user.profile

import com.norbevia.app.data.operation.local.LocalGetObject
import com.norbevia.app.data.util.structure.request.GetObjectRequest
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.model.Client
import io.reactivex.Observable

/**
 * The stored client a coach acts as; emits nothing when none is stored.
 */
class GetLocalUserToImpersonate(private val localGetObject: LocalGetObject<Any>) : Operation<Unit, Client> {

    /**
     * As in GetLocalProfile, null gives an empty stream. A value that is not a Client makes the
     * cast throw inside flatMap, which ends the stream with an error.
     */
    override fun invoke(input: Unit): Observable<Client> =
        localGetObject(GetObjectRequest(Client::class)).flatMap { stored ->
            (stored.value as Client?)?.let { Observable.just(it) } ?: Observable.empty()
        }
}
