package com.norbevia.app.domain.presentation.client

import com.norbevia.app.domain.architecture.mvp.View
import com.norbevia.app.domain.structure.model.Client
import com.norbevia.app.domain.structure.model.ClientListGrouped
import io.reactivex.Observable

/**
 * The coach's clients, grouped; a client tapped is the one the coach acts as.
 */
interface ClientGroupedView : View {

    val reloadTrigger: Observable<Unit>

    val clientClickTrigger: Observable<ClientListGrouped.Item>

    fun displayGroups(list: ClientListGrouped)

    fun openClient(client: Client)
}
