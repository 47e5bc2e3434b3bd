/*
 * Serves every level of the resource tree with one class. A sub-list opens another instance of
 * this activity, an item with an attachment goes to AttachmentOpener, and a workout without an
 * attachment opens WorkoutActivity. The presenter reads the request and the trigger subjects after
 * subscribe(this), and answers through displayList, getTextContent and the two openResource
 * overloads.
 */
package com.norbevia.app.presentation.front.activity

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.norbevia.app.R
import com.norbevia.app.databinding.ActivityResourcelistBinding
import com.norbevia.app.domain.logic.opener.AttachmentOpener
import com.norbevia.app.domain.presentation.account.ListItem
import com.norbevia.app.domain.presentation.main.NavBarItemType
import com.norbevia.app.domain.presentation.resource.ResourceListPresenter
import com.norbevia.app.domain.presentation.resource.ResourceListView
import com.norbevia.app.domain.structure.model.CalendarDay
import com.norbevia.app.domain.structure.model.ResourceList
import com.norbevia.app.domain.structure.model.TimeZones
import com.norbevia.app.domain.structure.request.GetResourceListRequest
import com.norbevia.app.domain.structure.request.GetResourceListRequest.Type
import com.norbevia.app.domain.structure.request.WorkoutHistoryRequest
import com.norbevia.app.presentation.front.adapter.ListItemAdapter
import com.norbevia.app.presentation.front.base.BaseActivity
import com.norbevia.app.presentation.front.view.ToolbarType
import com.norbevia.app.presentation.injection.injected.ParametersSerializer
import io.reactivex.subjects.PublishSubject
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject

/**
 * The resources screen: the main list (folders, lessons, workouts) or one list of it, given by the
 * GetResourceListRequest in its intent (the main list when there is none).
 */
class ResourceListActivity : BaseActivity<ActivityResourcelistBinding>(), ResourceListView {

    private val presenter: ResourceListPresenter by inject()
    private val attachmentOpener: AttachmentOpener by inject()

    override val request: GetResourceListRequest by lazy {
        // When the intent carries no request, the screen falls back to the FOLDERS_RESOURCE root
        // with no list and an empty user id.
        get<ParametersSerializer>().read(intent, GetResourceListRequest::class)
            ?: GetResourceListRequest(GetResourceListRequest.Type.FOLDERS_RESOURCE, null, "", null)
    }
    override val reloadTrigger = PublishSubject.create<Unit>()
    override val presentResourceTrigger = PublishSubject.create<GetResourceListRequest.Type>()
    override val disclosureItemTrigger = PublishSubject.create<ListItem.DisclosureItem>()
    override val onTileTrigger = PublishSubject.create<String>()
    override val itemClickTrigger = PublishSubject.create<ListItem.Link>()
    override val resourceItemClickTrigger = PublishSubject.create<ResourceList.Item>()

    /**
     * Only Link items are forwarded on a row click, and other item kinds are ignored. A tile emits
     * its attachmentUrl.
     */
    private val adapter = ListItemAdapter(
        onClick = { (it as? ListItem.Link)?.let(itemClickTrigger::onNext) },
        onTile = { onTileTrigger.onNext(it.attachmentUrl) }
    )

    override fun getActivityLayout() = R.layout.activity_resourcelist

    override fun onCreated() {
        // Without a list title, the title is looked up by key. For example, FOLDERS_RESOURCE gives
        // "resource_list_folders_resource".
        val title = request.list?.title ?: getTextContent("resource_list_" + request.type.name.lowercase())
        binding.toolbarView.configure(window, ToolbarType.Compact, title, { finish() })
        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.recycler.adapter = adapter
        presenter.subscribe(this)
    }

    override fun onDestroying() = presenter.unsubscribe(this)

    override fun getTextContent(id: String): String =
        resources.getIdentifier(id, "string", packageName).takeIf { it != 0 }?.let { getString(it) } ?: id

    override fun displayList(items: List<ListItem>) {
        adapter.items = items
        // The empty-state view is shown only for an empty list.
        binding.noContent.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun openResource(request: GetResourceListRequest) {
        // Stacks a new instance of this activity, so Back returns one level up.
        startActivity(get<ParametersSerializer>().write(Intent(this, ResourceListActivity::class.java), listOf(request)))
    }

    override fun openResource(resource: ResourceList.Item) {
        // Without a title, the name falls back to the URL's last segment. For example,
        // "a/b/guide.pdf" gives "guide.pdf".
        resource.attachmentUrl?.let { attachmentOpener.open(resource.title ?: it.substringAfterLast('/'), it) }
        // A workout of the past or saved workouts has no attachment: it opens as the day plan opens one.
        if (resource.attachmentUrl == null && request.type in listOf(Type.WORKOUT, Type.FAVORITE_WORKOUTS)) {
            // The day is in UTC and set from the item's created time when one exists. Otherwise it
            // keeps CalendarDay's default time.
            val day = CalendarDay { timeZone = TimeZones.UTC; resource.created?.let { time = it } }
            // The favourite flag is true only when this list is FAVORITE_WORKOUTS.
            val workout = WorkoutHistoryRequest(request.user_id.toInt(), resource.id, day, request.organizationId, request.type == Type.FAVORITE_WORKOUTS, resource.title.orEmpty())
            // RESOURCES is written next to the workout and read back by WorkoutActivity as its
            // origin.
            startActivity(get<ParametersSerializer>().write(Intent(this, WorkoutActivity::class.java), listOf(workout, NavBarItemType.RESOURCES)))
        }
    }
}
