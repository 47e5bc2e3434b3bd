/*
 * Logs in through the AuthApi, then stores the returned LoginData with LocalSaveObject, which keys
 * it by the object's runtime class name, before passing it on to the caller.
 */
package com.norbevia.app.data.operation.user.auth

import com.norbevia.app.data.network.AuthApi
import com.norbevia.app.data.operation.local.LocalSaveObject
import com.norbevia.app.data.util.structure.model.LoginData
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.request.LoginRequest
import io.reactivex.Observable

/**
 * Logs in with the user's credentials and stores the login the server gives.
 */
class Login(
    private val api: AuthApi,
    private val localSaveObject: LocalSaveObject<Any>
) : Operation<LoginRequest, LoginData> {

    /**
     * flatMap makes the save part of the stream. The login is emitted only after the save emits,
     * and a failed save turns the whole login into an error.
     */
    override fun invoke(input: LoginRequest): Observable<LoginData> =
        api.post<LoginData>("auth/login", input).flatMap { login -> localSaveObject(login).map { login } }
}
