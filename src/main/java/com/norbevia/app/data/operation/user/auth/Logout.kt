/*
 * Logs the user out by removing three stored objects, the LoginData, UserProfile and Client, one
 * after another. It emits a single Unit once all three removals complete.
 */
package com.norbevia.app.data.operation.user.auth

import com.norbevia.app.data.operation.local.LocalGetObject
import com.norbevia.app.data.operation.local.LocalRemoveObject
import com.norbevia.app.data.util.structure.model.LoginData
import com.norbevia.app.data.util.structure.request.GetObjectRequest
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.model.Client
import com.norbevia.app.domain.structure.model.UserProfile
import com.norbevia.app.presentation.logic.operation.LocalSaveString
import com.norbevia.app.presentation.logic.operation.RemoveNotificationsTopic
import io.reactivex.Observable

/**
 * Logs the user out: forgets the stored login, profile and impersonated client.
 */
@Suppress("unused")
class Logout(
    private val localGetObject: LocalGetObject<Any>,
    private val localRemoveObject: LocalRemoveObject<Any>,
    private val removeNotificationsTopic: RemoveNotificationsTopic,
    private val localSaveString: LocalSaveString
) : Operation<Unit, Unit> {

    /**
     * concat subscribes to each removal only after the one before it completes, so the order is
     * login, profile, client. ignoreElements drops their values, and toSingleDefault turns
     * completion into exactly one Unit. An error from any removal ends the chain, and the objects
     * after it stay stored.
     */
    override fun invoke(input: Unit): Observable<Unit> =
        Observable.concat(listOf(LoginData::class, UserProfile::class, Client::class).map { localRemoveObject(GetObjectRequest(it)) })
            .ignoreElements().toSingleDefault(Unit).toObservable()
}
