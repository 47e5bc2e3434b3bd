/*
 * Declares what CommunitiesPresenter needs: a reload signal, answered with one fetch of the
 * communities, and a call that shows the fetched items.
 */
package com.norbevia.app.domain.presentation.communities

import com.norbevia.app.domain.architecture.mvp.View
import com.norbevia.app.domain.structure.model.Community
import io.reactivex.Observable

/**
 * The communities the user belongs to.
 */
interface CommunitiesView : View {

    val reloadTrigger: Observable<Unit>

    fun displayCommunities(communities: List<Community>)
}
