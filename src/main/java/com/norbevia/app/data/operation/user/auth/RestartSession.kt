/*
 * Removes the stored UserProfile and Client but leaves the stored login in place. It emits a
 * single Unit once both removals complete.
 */
package com.norbevia.app.data.operation.user.auth

import com.norbevia.app.data.operation.local.LocalGetObject
import com.norbevia.app.data.operation.local.LocalRemoveObject
import com.norbevia.app.data.util.structure.request.GetObjectRequest
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.model.Client
import com.norbevia.app.domain.structure.model.UserProfile
import com.norbevia.app.presentation.logic.operation.RemoveNotificationsTopic
import io.reactivex.Observable

/**
 * Starts the session afresh on the stored login: forgets the stored profile and impersonated client,
 * so they are loaded again.
 */
@Suppress("unused")
class RestartSession(
    private val localGetObject: LocalGetObject<Any>,
    private val localRemoveObject: LocalRemoveObject<Any>,
    private val removeNotificationsTopic: RemoveNotificationsTopic
) : Operation<Unit, Unit> {

    /**
     * Same chain as Logout, without LoginData. The profile is removed before the client. An error
     * stops the chain and is passed on, and the caller sees one Unit only after both removals
     * complete.
     */
    override fun invoke(input: Unit): Observable<Unit> =
        Observable.concat(listOf(UserProfile::class, Client::class).map { localRemoveObject(GetObjectRequest(it)) })
            .ignoreElements().toSingleDefault(Unit).toObservable()
}
