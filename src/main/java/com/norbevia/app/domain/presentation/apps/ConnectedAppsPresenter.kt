package com.norbevia.app.domain.presentation.apps

import com.norbevia.app.data.operation.app.ConnectApp
import com.norbevia.app.data.operation.app.ConnectMacroFirst
import com.norbevia.app.data.operation.app.GetConnectedApps
import com.norbevia.app.data.operation.terra.GetTerraWidgetSession
import com.norbevia.app.domain.architecture.mvp.Presenter
import com.norbevia.app.domain.extension.runWith

/**
 * Loads the apps the view's client can connect, and loads them again once a picked one is connected.
 * The outside apps' own sign-ins (MacroFirst, Terra's widget) are not made here.
 */
class ConnectedAppsPresenter(
    private val getConnectedApps: GetConnectedApps,
    private val connectApp: ConnectApp,
    @Suppress("UNUSED_PARAMETER") connectMacroFirst: ConnectMacroFirst,
    @Suppress("UNUSED_PARAMETER") getTerraWidgetSession: GetTerraWidgetSession
) : Presenter<ConnectedAppsView>() {

    override fun onSubscribed(view: ConnectedAppsView) {
        view.connectTrigger.switchMap { connectApp(view.client to it).runWith(view, true, true, true) }.startWith(Unit)
            .switchMap { getConnectedApps(view.client).runWith(view, true, true, true) }
            .subscribe(view::displayApps).disposedBy(view)
    }
}
