package com.norbevia.app.data.operation.user.auth

import com.norbevia.app.data.operation.local.LocalGetObject
import com.norbevia.app.data.util.structure.model.LoginData
import com.norbevia.app.data.util.structure.request.GetObjectRequest
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.model.UserProfile
import io.reactivex.Observable

/**
 * Whether a user is logged: a login and its profile are stored.
 */
class GetLoggedStatus(
    private val getLoginData: LocalGetObject<Any>,
    private val getProfile: LocalGetObject<Any>
) : Operation<Unit, Boolean> {

    override fun invoke(input: Unit): Observable<Boolean> =
        getLoginData(GetObjectRequest(LoginData::class)).flatMap { login ->
            getProfile(GetObjectRequest(UserProfile::class)).map { login.value != null && it.value != null }
        }
}
