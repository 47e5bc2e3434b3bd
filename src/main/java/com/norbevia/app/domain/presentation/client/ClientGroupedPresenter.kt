package com.norbevia.app.domain.presentation.client

import com.norbevia.app.data.operation.client.GetClient
import com.norbevia.app.data.operation.client.GetClientListGrouped
import com.norbevia.app.domain.architecture.mvp.Presenter
import com.norbevia.app.domain.extension.runWith

/**
 * Loads the coach's grouped clients on each reload; a client tapped is fetched and stored, then
 * opened.
 */
class ClientGroupedPresenter(
    private val getClientListGrouped: GetClientListGrouped,
    private val getClient: GetClient
) : Presenter<ClientGroupedView>() {

    override fun onSubscribed(view: ClientGroupedView) {
        view.reloadTrigger.switchMap { getClientListGrouped(Unit).runWith(view, true, true, true) }
            .subscribe(view::displayGroups).disposedBy(view)
        view.clientClickTrigger.switchMap { getClient(it.id).runWith(view, true, true, true) }
            .subscribe(view::openClient).disposedBy(view)
    }
}
