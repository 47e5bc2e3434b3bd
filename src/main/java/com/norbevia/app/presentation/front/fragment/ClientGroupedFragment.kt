/*
 * ClientGroupedPresenter is driven by two subjects: reloadTrigger on each resume and
 * clientClickTrigger on row taps. It answers with displayGroups, openClient or presentError.
 * Groups and their clients are flattened into one mixed list, and the adapter's two DataBinders
 * each bind their own class with their own layout. Opening a client starts MainActivity with the
 * client and UserType.IMPERSONATED as its parameters.
 */
package com.norbevia.app.presentation.front.fragment

import android.content.Intent
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.norbevia.app.R
import com.norbevia.app.databinding.ActivityAlbumBinding
import com.norbevia.app.databinding.ItemClientGroupedEntryBinding
import com.norbevia.app.domain.presentation.client.ClientGroupedPresenter
import com.norbevia.app.domain.presentation.client.ClientGroupedView
import com.norbevia.app.domain.presentation.client.UserType
import com.norbevia.app.domain.structure.model.Client
import com.norbevia.app.domain.structure.model.ClientListGrouped
import com.norbevia.app.presentation.front.activity.MainActivity
import com.norbevia.app.presentation.front.activity.NewUserActivity
import com.norbevia.app.presentation.front.base.BaseFragment
import com.norbevia.app.presentation.front.base.adapter.DataBinder
import com.norbevia.app.presentation.front.base.adapter.DataBinderAdapter
import com.norbevia.app.presentation.front.view.ToolbarType
import com.norbevia.app.presentation.injection.injected.ParametersSerializer
import io.reactivex.subjects.PublishSubject
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject

/**
 * The coach's Clients tab: their clients, grouped; a client tapped opens the main screen acting as
 * them, the add control the new-client form.
 */
class ClientGroupedFragment : BaseFragment<ActivityAlbumBinding>(), ClientGroupedView {

    override val fragmentLayout: Int = R.layout.activity_album

    private val presenter: ClientGroupedPresenter by inject()

    override val reloadTrigger: PublishSubject<Unit> = PublishSubject.create()

    override val clientClickTrigger: PublishSubject<ClientListGrouped.Item> = PublishSubject.create()

    /**
     * Typed Any because one list holds both group headers and client rows.
     */
    private val adapter = object : DataBinderAdapter<Any>(
        object : DataBinder<ClientListGrouped.Group>(ClientListGrouped.Group::class, R.layout.item_client_grouped_group) {
            override fun bind(view: ViewDataBinding, item: ClientListGrouped.Group) {
                ((view.root as ViewGroup).getChildAt(0) as TextView).text = item.title
            }
        },
        object : DataBinder<ClientListGrouped.Item>(ClientListGrouped.Item::class, R.layout.item_client_grouped_entry) {
            override fun bind(view: ViewDataBinding, item: ClientListGrouped.Item) = with(view as ItemClientGroupedEntryBinding) {
                name.text = item.name
                // The checkmark stays hidden in this list.
                checked.isVisible = false
                // Glide crops the avatar to a circle; a new load into a recycled view replaces the
                // one before it.
                Glide.with(avatar).load(item.avatar).circleCrop().into(avatar)
                // A tap is only pushed to the presenter; the client opens when the presenter calls
                // openClient.
                root.setOnClickListener { clientClickTrigger.onNext(item) }
            }
        }
    ) {}

    override fun onCreated() {
        binding.toolbarView.configure(requireActivity().window, ToolbarType.Header, getString(R.string.navbar_clients),
            onAction = ::addClient, actionIcon = R.drawable.icon_add)
        // The toolbar action and the empty-state button both open the new-client form.
        binding.addNow.setOnClickListener { addClient() }
        binding.recycler.layoutManager = LinearLayoutManager(mContext)
        binding.recycler.adapter = adapter
        presenter.subscribe(this)
    }

    override fun onDestroying() = presenter.unsubscribe(this)

    override fun onResume() {
        super.onResume()
        // Reloads whenever the tab resumes, so a client added in NewUserActivity appears on
        // return.
        reloadTrigger.onNext(Unit)
    }

    private fun addClient() = startActivity(Intent(mContext, NewUserActivity::class.java))

    override fun displayGroups(list: ClientListGrouped) {
        // The empty view shows only when there are no groups; a group with no clients still counts
        // as a group.
        binding.emptyContainer.isVisible = list.groups.isEmpty()
        // Each group is followed by its clients. For example, groups A[x, y] and B[z] give A, x,
        // y, B, z.
        adapter.setItems(list.groups.flatMap { listOf(it) + it.clients })
    }

    override fun openClient(client: Client) =
        startActivity(get<ParametersSerializer>().write(Intent(mContext, MainActivity::class.java), listOf(client, UserType.IMPERSONATED)))

    override fun presentError(error: Throwable) = onRequestFail(error)
}
