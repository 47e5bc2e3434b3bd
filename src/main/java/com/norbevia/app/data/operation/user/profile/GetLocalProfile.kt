/*
 * Reads the UserProfile from the local store through LocalGetObject and unwraps the stored value
 * into a plain stream.
 */
package com.norbevia.app.data.operation.user.profile

import com.norbevia.app.data.operation.local.LocalGetObject
import com.norbevia.app.data.util.structure.request.GetObjectRequest
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.model.UserProfile
import io.reactivex.Observable

/**
 * The stored profile of the logged user; emits nothing when none is stored.
 */
class GetLocalProfile(private val localGetObject: LocalGetObject<Any>) : Operation<Unit, UserProfile> {

    /**
     * A null value becomes Observable.empty, so callers that need a fallback must handle
     * completion without an item. A stored value of another type makes the cast throw, and flatMap
     * turns that into an error.
     */
    override fun invoke(input: Unit): Observable<UserProfile> =
        localGetObject(GetObjectRequest(UserProfile::class)).flatMap { stored ->
            (stored.value as UserProfile?)?.let { Observable.just(it) } ?: Observable.empty()
        }
}
