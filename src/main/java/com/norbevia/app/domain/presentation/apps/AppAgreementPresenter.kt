/*
 * A plain class that keeps the ConnectCronometer and DisconnectApp operations given to its
 * constructor as private read-only fields.
 */
package com.norbevia.app.domain.presentation.apps

import com.norbevia.app.data.operation.app.DisconnectApp
import com.norbevia.app.data.operation.community.ConnectCronometer

@Suppress("unused")
class AppAgreementPresenter(
    private val connectCronometer: ConnectCronometer,
    private val disconnectApp: DisconnectApp
)
