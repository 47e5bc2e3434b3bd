/*
 * Only keeps the account list, account switch and session restart operations given to its
 * constructor. It declares no methods, so it triggers none of them.
 */
package com.norbevia.app.domain.presentation.account

import com.norbevia.app.data.operation.account.SwitchAccountOperation
import com.norbevia.app.data.operation.community.GetAvailableAccounts
import com.norbevia.app.data.operation.user.auth.RestartSession

@Suppress("unused")
class SwitchAccountsPresenter(
    private val getAvailableAccounts: GetAvailableAccounts,
    private val switchAccountOperation: SwitchAccountOperation,
    private val restartSession: RestartSession
)
