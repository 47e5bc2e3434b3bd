/*
 * Only stores the ResetPassword and ConfirmResetCode operations it receives, and with no methods
 * it starts no work.
 */
package com.norbevia.app.domain.presentation.account

import com.norbevia.app.data.operation.user.auth.ConfirmResetCode
import com.norbevia.app.data.operation.user.auth.ResetPassword

@Suppress("unused")
class ResetPasswordPresenter(
    private val resetPassword: ResetPassword,
    private val confirmResetCode: ConfirmResetCode
)
