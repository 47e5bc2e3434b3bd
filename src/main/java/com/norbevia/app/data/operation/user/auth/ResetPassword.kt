/*
 * A class that keeps only the AuthApi passed to its constructor.
 */
package com.norbevia.app.data.operation.user.auth

import com.norbevia.app.data.network.AuthApi

@Suppress("unused")
class ResetPassword(
    private val api: AuthApi
)
