package com.norbevia.app.presentation.front.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.norbevia.app.R
import com.norbevia.app.databinding.ActivityMetricBinding
import com.norbevia.app.domain.presentation.account.ListItem
import com.norbevia.app.domain.presentation.apps.ConnectedAppsPresenter
import com.norbevia.app.domain.presentation.apps.ConnectedAppsView
import com.norbevia.app.domain.structure.model.ConnectedApp
import com.norbevia.app.domain.structure.request.NutritionClient
import com.norbevia.app.presentation.front.adapter.ListItemAdapter
import com.norbevia.app.presentation.front.base.BaseActivity
import com.norbevia.app.presentation.front.view.ToolbarType
import com.norbevia.app.presentation.injection.injected.ParametersSerializer
import io.reactivex.subjects.PublishSubject
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject

/**
 * The screen to connect nutrition apps for the client whose id it is given (the logged user without
 * one): the apps the server offers, a switch each saying whether it is connected; one switched on is
 * connected. Disconnecting is not offered here: a switch turned off goes back on.
 */
class ConnectAppActivity : BaseActivity<ActivityMetricBinding>(), ConnectedAppsView {

    private val presenter: ConnectedAppsPresenter by inject()

    override val client by lazy { NutritionClient(get<ParametersSerializer>().read(intent, String::class)) }

    override val connectTrigger: PublishSubject<ConnectedApp> = PublishSubject.create()

    private val adapter: ListItemAdapter = ListItemAdapter(onSwitch = { name, on ->
        if (on) connectTrigger.onNext(ConnectedApp(name, true)) else adapter.notifyDataSetChanged()
    })

    override fun getActivityLayout() = R.layout.activity_metric

    override fun onCreated() {
        binding.toolbarView.configure(window, ToolbarType.Compact, getString(R.string.apps_title), { finish() })
        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.recycler.adapter = adapter
        presenter.subscribe(this)
    }

    override fun onDestroying() = presenter.unsubscribe(this)

    override fun displayApps(apps: List<ConnectedApp>) {
        adapter.items = apps.map { ListItem.SwitchItem(it.name, it.name, it.connected, false) }
    }
}
