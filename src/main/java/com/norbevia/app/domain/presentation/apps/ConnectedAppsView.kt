package com.norbevia.app.domain.presentation.apps

import com.norbevia.app.domain.architecture.mvp.View
import com.norbevia.app.domain.structure.model.ConnectedApp
import com.norbevia.app.domain.structure.request.NutritionClient
import io.reactivex.Observable

/**
 * The apps a client (or the logged user) can connect, each saying whether it is connected; one picked
 * is connected.
 */
interface ConnectedAppsView : View {

    val client: NutritionClient

    val connectTrigger: Observable<ConnectedApp>

    fun displayApps(apps: List<ConnectedApp>)
}
