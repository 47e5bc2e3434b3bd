package com.norbevia.app.domain.presentation.resource

import com.norbevia.app.domain.architecture.mvp.View
import com.norbevia.app.domain.presentation.account.ListItem
import com.norbevia.app.domain.structure.model.ResourceList
import com.norbevia.app.domain.structure.request.GetResourceListRequest
import io.reactivex.Observable

/**
 * The resources tab, or one of its lists (a folder, lessons, workouts).
 */
interface ResourceListView : View {

    /** Which list this screen shows. */
    val request: GetResourceListRequest

    val reloadTrigger: Observable<Unit>

    /** Opens the list of the given type. */
    val presentResourceTrigger: Observable<GetResourceListRequest.Type>

    val disclosureItemTrigger: Observable<ListItem.DisclosureItem>

    /** The attachment address of a tapped tile. */
    val onTileTrigger: Observable<String>

    val itemClickTrigger: Observable<ListItem.Link>

    val resourceItemClickTrigger: Observable<ResourceList.Item>

    fun getTextContent(id: String): String

    fun displayList(items: List<ListItem>)

    /** Opens another list. */
    fun openResource(request: GetResourceListRequest)

    /** Opens one resource. */
    fun openResource(resource: ResourceList.Item)
}
