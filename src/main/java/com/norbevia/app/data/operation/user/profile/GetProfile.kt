/*
 * Fetches the logged user's profile from the server.
 */
package com.norbevia.app.data.operation.user.profile

import com.norbevia.app.data.network.MainApi
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.model.UserProfile
import io.reactivex.Observable

/**
 * The logged user's profile, from the server.
 */
class GetProfile(
    private val api: MainApi
) : Operation<Unit, UserProfile> {

    /**
     * Nothing is stored here. The answer is parsed into UserProfile through the type argument
     * taken from the return type.
     */
    override fun invoke(input: Unit): Observable<UserProfile> = api.get("profile")
}
