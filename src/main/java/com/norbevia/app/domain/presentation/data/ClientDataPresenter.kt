package com.norbevia.app.domain.presentation.data

import com.norbevia.app.data.operation.user.profile.GetLocalUserToImpersonate
import com.norbevia.app.domain.architecture.mvp.Presenter
import com.norbevia.app.domain.extension.runWith

/**
 * Tells the Data tab whose data it shows: the logged client's own (no id), or the client the coach
 * acts as.
 */
class ClientDataPresenter(
    private val getLocalUserToImpersonate: GetLocalUserToImpersonate
) : Presenter<ClientDataView>() {

    override fun onSubscribed(view: ClientDataView) {
        if (view.isClient) view.displayClient(null)
        else getLocalUserToImpersonate(Unit).runWith(view, false, true, false).subscribe { view.displayClient(it.id) }.disposedBy(view)
    }
}
