/*
 * It pushes reloadTrigger on each resume, and CommunitiesPresenter answers with displayCommunities
 * or presentError. The list is kept so a row tap can map its id back to the community. That
 * community is then written into the intent for CommunityActivity through ParametersSerializer.
 */
package com.norbevia.app.presentation.front.fragment

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.norbevia.app.R
import com.norbevia.app.databinding.ActivityMetricBinding
import com.norbevia.app.domain.presentation.account.ListItem
import com.norbevia.app.domain.presentation.communities.CommunitiesPresenter
import com.norbevia.app.domain.presentation.communities.CommunitiesView
import com.norbevia.app.domain.structure.model.Community
import com.norbevia.app.presentation.front.activity.CommunityActivity
import com.norbevia.app.presentation.front.adapter.ListItemAdapter
import com.norbevia.app.presentation.front.base.BaseFragment
import com.norbevia.app.presentation.front.view.ToolbarType
import com.norbevia.app.presentation.injection.injected.ParametersSerializer
import io.reactivex.subjects.PublishSubject
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject

/**
 * The Communities tab: the communities the user belongs to; one tapped opens its posts.
 */
class CommunitiesListFragment : BaseFragment<ActivityMetricBinding>(), CommunitiesView {

    override val fragmentLayout: Int = R.layout.activity_metric

    private val presenter: CommunitiesPresenter by inject()

    override val reloadTrigger: PublishSubject<Unit> = PublishSubject.create()

    private var communities: List<Community> = emptyList()
    /**
     * Row ids are indexes into communities, as strings. The list and the adapter items are
     * replaced together in displayCommunities, so an id matches the list it was built from.
     */
    private val adapter = ListItemAdapter(onClick = { open(communities[(it as ListItem.TextItem).id.toInt()]) })

    override fun onCreated() {
        binding.toolbarView.configure(requireActivity().window, ToolbarType.Header, getString(R.string.navbar_communities))
        binding.recycler.layoutManager = LinearLayoutManager(mContext)
        binding.recycler.adapter = adapter
        presenter.subscribe(this)
    }

    override fun onDestroying() = presenter.unsubscribe(this)

    override fun onResume() {
        super.onResume()
        // Fetching on each resume brings the list up to date after returning from
        // CommunityActivity.
        reloadTrigger.onNext(Unit)
    }

    override fun displayCommunities(communities: List<Community>) {
        this.communities = communities
        // A null name shows as an empty title, and no row has a subtitle.
        adapter.items = communities.mapIndexed { index, community -> ListItem.TextItem("$index", community.name ?: "", "", false) }
    }

    private fun open(community: Community) =
        startActivity(get<ParametersSerializer>().write(Intent(mContext, CommunityActivity::class.java), listOf(community)))

    override fun presentError(error: Throwable) = onRequestFail(error)
}
