package com.norbevia.app.data.operation.user.profile

import com.norbevia.app.data.operation.local.LocalSaveObject
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.model.UserProfile
import io.reactivex.Observable

/**
 * The logged user's profile, from the server, kept in the local store for the screens that read it.
 */
class GetAndSaveProfile(
    private val getProfile: Operation<Unit, UserProfile>,
    private val localSaveObject: LocalSaveObject<Any>
) : Operation<Unit, UserProfile> {

    override fun invoke(input: Unit): Observable<UserProfile> =
        getProfile(Unit).flatMap { profile -> localSaveObject(profile).map { profile } }
}
