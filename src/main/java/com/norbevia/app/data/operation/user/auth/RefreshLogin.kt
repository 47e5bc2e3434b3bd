/*
 * A class that keeps only the AuthApi and the LocalSaveObject passed to its constructor.
 */
package com.norbevia.app.data.operation.user.auth

import com.norbevia.app.data.network.AuthApi
import com.norbevia.app.data.operation.local.LocalSaveObject

@Suppress("unused")
class RefreshLogin(
    private val api: AuthApi,
    private val localSaveObject: LocalSaveObject<Any>
)
