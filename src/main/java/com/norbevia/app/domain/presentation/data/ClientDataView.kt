package com.norbevia.app.domain.presentation.data

import com.norbevia.app.domain.architecture.mvp.View

/**
 * The Data tab: whose data it shows.
 */
interface ClientDataView : View {

    val isClient: Boolean

    fun displayClient(clientId: String?)
}
