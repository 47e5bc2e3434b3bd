/*
 * Each reloadTrigger emission runs GetCommunities with Unit and shows the items of its result.
 * Because switchMap is used, a reload arriving while an earlier load is still running drops the
 * earlier one, so only the latest list is displayed.
 */
package com.norbevia.app.domain.presentation.communities

import com.norbevia.app.data.operation.community.DeleteCommunity
import com.norbevia.app.data.operation.community.GetCommunities
import com.norbevia.app.domain.architecture.mvp.Presenter
import com.norbevia.app.domain.extension.runWith

/**
 * Loads the user's communities on each reload.
 */
@Suppress("unused")
class CommunitiesPresenter(
    private val getCommunities: GetCommunities,
    private val deleteCommunity: DeleteCommunity
) : Presenter<CommunitiesView>() {

    override fun onSubscribed(view: CommunitiesView) {
        // Nothing is fetched at subscription; the first load waits for the view's first reload
        // emission.
        view.reloadTrigger.switchMap { getCommunities(Unit).runWith(view, true, true, true) }
            .subscribe { view.displayCommunities(it.items) }.disposedBy(view)
    }
}
