/*
 * Hosts a progress screen with two tabs, streaks and programs, each a ProgressFragment built from
 * the same request and user type, which are read lazily from the arguments. onCreated subscribes
 * the presenter, adds both tabs, wires the tab buttons, registers a local broadcast receiver and
 * shows the streaks tab first. Reloads go out through reloadTrigger: WEEK whenever the fragment
 * becomes visible, or a calendar that arrives by broadcast. dispatchData rebroadcasts a summary
 * under a second action. onDestroying undoes the receiver registration and the presenter
 * subscription made in onCreated, so the two hooks must stay paired.
 */
package com.norbevia.app.presentation.front.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.norbevia.app.R
import com.norbevia.app.databinding.FragmentProgressMainBinding
import com.norbevia.app.domain.presentation.client.UserType
import com.norbevia.app.domain.presentation.task.ProgressHeader
import com.norbevia.app.domain.presentation.task.ProgressMainPresenter
import com.norbevia.app.domain.presentation.task.ProgressMainView
import com.norbevia.app.domain.presentation.task.ProgressViewType
import com.norbevia.app.domain.presentation.you.ProgressCalendar
import com.norbevia.app.domain.structure.model.ProgressSummary
import com.norbevia.app.domain.structure.request.GetProgressRequest
import com.norbevia.app.presentation.NorbeViaApplication
import com.norbevia.app.presentation.front.base.BaseFragment
import com.norbevia.app.presentation.front.view.ToolbarType
import com.norbevia.app.presentation.injection.injected.ParametersSerializer
import com.norbevia.app.presentation.util.extension.withExtras
import io.reactivex.subjects.PublishSubject
import java.util.NoSuchElementException
import org.koin.android.ext.android.inject

/**
 * Action the calendar receiver listens for; matching intents carry a "timeSpan" extra.
 */
private const val BROADCAST_KEY = "calendarChangeBroadcast"
/**
 * Action used by dispatchData; it differs from BROADCAST_KEY, so this fragment's own receiver
 * never gets the summaries it sends.
 */
private const val BROADCAST_ACTION = "ProgressDetailsAction"

open class ProgressMainFragment : BaseFragment<FragmentProgressMainBinding>(),
    ProgressMainView {

    // Region - KOIN --------------------------------------------------------------------------------

    private val presenter: ProgressMainPresenter by inject()

    // Region - VARS --------------------------------------------------------------------------------

    override val reloadTrigger: PublishSubject<ProgressCalendar> = PublishSubject.create()

    /**
     * Resolved on first access; throws NullPointerException if the fragment has no arguments, or
     * NoSuchElementException if they hold no UserType. progressHeader below follows the same rule.
     */
    override val userType: UserType by lazy {
        NorbeViaApplication.instance.koin.get<ParametersSerializer>().read(
            arguments!!,
            UserType::class
        ) ?: throw NoSuchElementException()
    }
    override val progressHeader: ProgressHeader by lazy {
        NorbeViaApplication.instance.koin.get<ParametersSerializer>().read(
            arguments!!,
            ProgressHeader::class
        ) ?: throw NoSuchElementException()
    }

    // A client request is preferred; otherwise the arguments must hold a coach request
    override val request: GetProgressRequest by lazy {
        // With null arguments this goes straight to requireArguments, which throws; if the Client
        // read yields null, the Coach read runs, and if that is null too, NoSuchElementException
        // is thrown.
        arguments?.let {
            NorbeViaApplication.instance.koin.get<ParametersSerializer>()
                .read<GetProgressRequest.Client>(it, GetProgressRequest.Client::class)
        } ?:
        NorbeViaApplication.instance.koin.get<ParametersSerializer>().read<GetProgressRequest.Coach>(
            requireArguments(),
            GetProgressRequest.Coach::class
        ) ?: throw NoSuchElementException()
    }

    /**
     * Keys 0 and 1 are the tab indices the click listeners look up. The two fragments differ only
     * in view type. The last extra is CLIENT when the app runs as a client, else IMPERSONATED.
     * Being lazy, the map is built once per fragment instance, on first use in onCreated.
     */
    private val tabFragments: Map<Int, Fragment> by lazy {
        mapOf(
            0 to ProgressFragment()
                .withExtras(
                    request,
                    userType,
                    ProgressViewType.STREAKS,
                    if (NorbeViaApplication.instance.isClient) UserType.CLIENT else UserType.IMPERSONATED
                ),
            1 to ProgressFragment()
                .withExtras(
                    request,
                    userType,
                    ProgressViewType.PROGRAMS,
                    if (NorbeViaApplication.instance.isClient) UserType.CLIENT else UserType.IMPERSONATED
                )
        )
    }
    /**
     * Calendar changes sent from elsewhere in the app become reload requests; an intent with no
     * "timeSpan" extra gives null and is ignored.
     */
    private val calendarReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val calendar = intent.getSerializableExtra("timeSpan") as ProgressCalendar?
            activity?.runOnUiThread {
                calendar?.run { reloadTrigger.onNext(this) }
            }
        }
    }
    // Region - BaseFragment ------------------------------------------------------------------------

    override fun onCreated() {
        // Subscribed before anything in this method can emit on reloadTrigger.
        presenter.subscribe(this)

        // Both tabs are added to the same container once, as children that go with this fragment
        // (a view made again finds them still added); switching tabs only hides and shows them, so
        // each keeps its own state.
        childFragmentManager.beginTransaction().run {
            tabFragments.values.filterNot { it.isAdded }.forEach {
                add(R.id.progressContainerFragment, it)
            }

            // Fragment transactions commit in order, so the hide and show queued by
            // presentFragment below run after these adds.
            commit()
        }

        // Each button restyles both tab buttons, then shows its own tab. The programs button below
        // mirrors this.
        binding.streaks.setOnClickListener {
            activate(binding.streaks, binding.programs)
            tabFragments[0]?.run {
                presentFragment(this)
            }
        }
        binding.programs.setOnClickListener {
            activate(binding.programs, binding.streaks)
            tabFragments[1]?.run {
                presentFragment(this)
            }
        }

        context?.run {
            // Each registration here is matched by the unregister in onDestroying.
            LocalBroadcastManager.getInstance(this).registerReceiver(calendarReceiver, IntentFilter(BROADCAST_KEY))
        }

        // The client toolbar is shown only for clients whose header is VISIBLE; in every other
        // case it keeps its layout visibility.
        if (userType == UserType.CLIENT && progressHeader == ProgressHeader.VISIBLE) {
            activity?.window?.let {
                binding.clientToolBar.configure(it, ToolbarType.Header, mContext.getString(R.string.navbar_progress))
            }
            binding.clientToolBar.visibility = View.VISIBLE
        }
        // Streaks is the initial tab, but activate is not called here, so the buttons keep their
        // layout styling until the first click.
        tabFragments[0]?.run {
            presentFragment(this)
        }
    }

    /**
     * One transaction hides every other tab and shows the given one, leaving exactly one tab
     * visible.
     */
    private fun presentFragment(activeFragment: Fragment) {
        childFragmentManager.beginTransaction().run {

            tabFragments.values.filter { it != activeFragment }.forEach {
                hide(it)
            }
            show(activeFragment)
            commit()
        }
    }

    override val fragmentLayout: Int
        get() = R.layout.fragment_progress_main

    override fun onDestroying() {
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(calendarReceiver)
        presenter.unsubscribe(this)
    }

    override fun onResume() {
        super.onResume()
        // Runs the same reload rule on resume, using isHiddenOrParent as the hidden flag.
        onHiddenChanged(isHiddenOrParent())
    }

    /**
     * Every time the fragment is shown, the trigger emits WEEK, whatever calendar was last
     * received by broadcast.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            reloadTrigger.onNext(ProgressCalendar.WEEK)
        }
    }

    /**
     * The summary reaches only receivers registered for BROADCAST_ACTION; it is dropped when the
     * fragment has no context.
     */
    override fun dispatchData(data: ProgressSummary) {
        Intent(BROADCAST_ACTION).apply {
            // The summary travels as a Serializable extra.
            putExtra("data", data)
        }.let { intent ->
            context?.run {
                LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
            }
        }
    }

    /**
     * Callers pass the clicked tab first; only these two views change.
     */
    private fun activate(activeView: TextView, unActiveView: TextView) {
        activeView.setTextColor(requireContext().getColor(R.color.white))
        activeView.background = requireContext().getDrawable(R.drawable.tabs_background)
        unActiveView.setBackgroundColor(requireContext().getColor(R.color.transparent))
        unActiveView.setTextColor(requireContext().getColor(R.color.lesson_header))
    }
}
