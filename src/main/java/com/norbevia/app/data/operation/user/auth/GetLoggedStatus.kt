/*
 * Reports whether a login is stored by reading the stored LoginData and checking whether a value
 * is present.
 */
package com.norbevia.app.data.operation.user.auth

import com.norbevia.app.data.operation.local.LocalGetObject
import com.norbevia.app.data.util.structure.model.LoginData
import com.norbevia.app.data.util.structure.request.GetObjectRequest
import com.norbevia.app.domain.architecture.mvp.Operation
import io.reactivex.Observable

/**
 * Whether a user is logged: a login is stored.
 */
class GetLoggedStatus(
    private val getLoginData: LocalGetObject<Any>,
    @Suppress("unused") private val localGetObject: LocalGetObject<Any>
) : Operation<Unit, Boolean> {

    /**
     * Emits true when the stored value is non-null and false otherwise. Nothing here checks
     * whether the stored login is still valid.
     */
    override fun invoke(input: Unit): Observable<Boolean> =
        getLoginData(GetObjectRequest(LoginData::class)).map { it.value != null }
}
