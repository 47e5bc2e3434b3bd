/*
 * A class that keeps only the MainApi passed to its constructor.
 */
package com.norbevia.app.data.operation.user.auth

import com.norbevia.app.data.network.MainApi

@Suppress("unused")
class ChangePassword(
    private val api: MainApi
)
