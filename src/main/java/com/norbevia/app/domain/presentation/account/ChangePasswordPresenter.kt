/*
 * Only stores the ChangePassword and Login operations it is built with, and declares no methods
 * that call them.
 */
package com.norbevia.app.domain.presentation.account

import com.norbevia.app.data.operation.user.auth.ChangePassword
import com.norbevia.app.data.operation.user.auth.Login

@Suppress("unused")
class ChangePasswordPresenter(
    private val changePassword: ChangePassword,
    private val login: Login
)
