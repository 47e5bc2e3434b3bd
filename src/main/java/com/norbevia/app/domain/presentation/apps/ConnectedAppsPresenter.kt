package com.norbevia.app.domain.presentation.apps

import com.norbevia.app.data.operation.app.ConnectApp
import com.norbevia.app.data.operation.app.ConnectMacroFirst
import com.norbevia.app.data.operation.app.GetConnectedApps
import com.norbevia.app.data.operation.terra.GetTerraWidgetSession

@Suppress("unused")
class ConnectedAppsPresenter(
    private val getConnectedApps: GetConnectedApps,
    private val connectApp: ConnectApp,
    private val connectMacroFirst: ConnectMacroFirst,
    private val getTerraWidgetSession: GetTerraWidgetSession
)
