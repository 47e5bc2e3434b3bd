package com.norbevia.app.presentation.front.fragment

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.norbevia.app.R
import com.norbevia.app.databinding.ActivityMetricBinding
import com.norbevia.app.domain.presentation.account.ListItem
import com.norbevia.app.domain.presentation.main.MainView
import com.norbevia.app.domain.presentation.you.YouPresenter
import com.norbevia.app.domain.presentation.you.YouView
import com.norbevia.app.domain.structure.model.UserProfile
import com.norbevia.app.presentation.front.activity.ProfileActivity
import com.norbevia.app.presentation.front.activity.ResourceListActivity
import com.norbevia.app.presentation.front.adapter.ListItemAdapter
import com.norbevia.app.presentation.front.base.BaseFragment
import com.norbevia.app.presentation.front.view.ToolbarType
import io.reactivex.subjects.PublishSubject
import org.koin.android.ext.android.inject

/**
 * The You tab: the user's name and avatar (opening the profile), the resources' main list, and
 * logging out.
 */
class YouFragment : BaseFragment<ActivityMetricBinding>(), YouView {

    override val fragmentLayout: Int = R.layout.activity_metric

    private val presenter: YouPresenter by inject()

    override val logoutClickTrigger: PublishSubject<Unit> = PublishSubject.create()

    private val adapter = ListItemAdapter(onClick = { item ->
        when ((item as ListItem.TextItem).id) {
            "profile" -> startActivity(Intent(mContext, ProfileActivity::class.java))
            "resources" -> startActivity(Intent(mContext, ResourceListActivity::class.java))
            else -> logoutClickTrigger.onNext(Unit)
        }
    })

    override fun onCreated() {
        binding.toolbarView.configure(requireActivity().window, ToolbarType.Header, getString(R.string.navbar_you))
        binding.recycler.layoutManager = LinearLayoutManager(mContext)
        binding.recycler.adapter = adapter
        presenter.subscribe(this)
    }

    override fun onDestroying() = presenter.unsubscribe(this)

    override fun displayProfile(profile: UserProfile) {
        adapter.items = listOf(
            ListItem.TextItem("profile", profile.name.orEmpty(), profile.avatar.orEmpty(), false, true),
            ListItem.TextItem("resources", getString(R.string.resource_list_folders_resource), "", false),
            ListItem.TextItem("logout", getString(R.string.profile_logout), "", false)
        )
    }

    override fun close() = (requireActivity() as MainView).close()

    override fun presentError(error: Throwable) = onRequestFail(error)
}
