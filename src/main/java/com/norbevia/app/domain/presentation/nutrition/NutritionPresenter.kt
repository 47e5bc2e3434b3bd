package com.norbevia.app.domain.presentation.nutrition

import com.norbevia.app.data.operation.config.GetConfiguration
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.architecture.mvp.Presenter
import com.norbevia.app.domain.extension.runWith
import com.norbevia.app.domain.structure.model.CalendarDay
import com.norbevia.app.domain.structure.model.Client
import com.norbevia.app.domain.structure.model.ConnectedApp
import com.norbevia.app.domain.structure.model.NutritionSummary
import com.norbevia.app.domain.structure.request.GetNutritionSummaryRequest
import com.norbevia.app.domain.structure.request.NutritionClient
import io.reactivex.Observable

/**
 * Drives the nutrition screen: on each reload it checks that the member has a connected app (else
 * asks to connect one), then loads the picked day's nutrition (today until a day is picked). The
 * member is the logged client, or the client the coach impersonates. The configuration is not read.
 */
class NutritionPresenter(
    private val getConnectedApps: Operation<NutritionClient, List<ConnectedApp>>,
    private val getLocalUserToImpersonate: Operation<Unit, Client>,
    private val getNutritionSummary: Operation<GetNutritionSummaryRequest, NutritionSummary>,
    @Suppress("UNUSED_PARAMETER") getConfiguration: GetConfiguration
) : Presenter<NutritionView>() {

    override fun onSubscribed(view: NutritionView) {
        if (!view.isClient) view.presentTopBar()

        val client = if (view.isClient) Observable.just(NutritionClient(null))
        else getLocalUserToImpersonate(Unit).map { NutritionClient(it.id) }
        val days = view.dayClickTrigger.startWith(CalendarDay.current()).distinctUntilChanged()

        view.reloadTrigger
            .switchMap { client.flatMap { member -> getConnectedApps(member).map { member to it } }.runWith(view, false, true, true) }
            .switchMap { (member, apps) ->
                if (apps.none { it.connected }) {
                    view.presentConnectionScreen(member)
                    Observable.empty()
                } else {
                    view.presentMainContent()
                    days
                }
            }
            .switchMap { day ->
                client.flatMap { getNutritionSummary(GetNutritionSummaryRequest(it, day)) }.runWith(view, true, true, true)
            }
            .subscribe { view.presentData(it.nutrition, it.foodLog ?: FoodLogList(emptyList())) }
            .disposedBy(view)
    }
}
