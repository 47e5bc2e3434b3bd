/*
 * Shows the nutrition screen: a week strip and a dates calendar kept in step, plus two tab
 * fragments (macros and food log) placed in the activity's fragment manager and switched by show
 * and hide. Every day picked in either calendar goes out through dayClickTrigger, and every resume
 * emits on reloadTrigger. The presenter is attached in onCreated and detached in onDestroying. It
 * calls back to show either the connect placeholder or the main content, and hands over data. That
 * data is not bound here but sent as a local broadcast for whatever listens on "foodLogBroadcast".
 */
package com.norbevia.app.presentation.front.fragment

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.norbevia.app.R
import com.norbevia.app.databinding.ActivityNutritionBinding
import com.norbevia.app.domain.presentation.calendar.CalendarView
import com.norbevia.app.domain.presentation.calendar.CalendarWeekView
import com.norbevia.app.domain.presentation.nutrition.FoodLogList
import com.norbevia.app.domain.presentation.nutrition.NutritionPresenter
import com.norbevia.app.domain.presentation.nutrition.NutritionView
import com.norbevia.app.domain.structure.model.CalendarDay
import com.norbevia.app.domain.structure.model.NutritionInfo
import com.norbevia.app.domain.structure.request.NutritionClient
import com.norbevia.app.presentation.NorbeViaApplication
import com.norbevia.app.presentation.front.activity.ConnectAppActivity
import com.norbevia.app.presentation.front.base.BaseFragment
import com.norbevia.app.presentation.front.view.ToolbarType
import com.norbevia.app.presentation.injection.injected.ParametersSerializer
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.Calendar
import org.koin.android.ext.android.inject
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.emptyParameterDefinition

class NutritionFragment : BaseFragment<ActivityNutritionBinding>(),
    NutritionView {

    override val reloadTrigger: PublishSubject<Unit> = PublishSubject.create()
    private val presenter: NutritionPresenter by inject()

    /**
     * A BehaviorSubject keeps the last picked day, so a subscriber that attaches late still gets
     * the current selection.
     */
    override val dayClickTrigger = BehaviorSubject.create<CalendarDay>()
    /**
     * Read lazily from the fragment arguments through ParametersSerializer. It fails with
     * NullPointerException if no arguments were set, and with NoSuchElementException if read
     * yields null.
     */
    override val client: NutritionClient by lazy {
        arguments!!.let {
            NorbeViaApplication.getInstance().getKoin().instanceRegistry
                .resolve<ParametersSerializer>(
                    InstanceRequest("", ParametersSerializer::class, null, emptyParameterDefinition())
                )
                .read(it, NutritionClient::class)
        } ?: throw NoSuchElementException()
    }

    /**
     * Read once, when the fragment instance is constructed.
     */
    override val isClient: Boolean = NorbeViaApplication.getInstance().isClient()

    override fun onCreated() {
        // The presenter is attached before the toolbar, tabs and calendars below are wired.
        presenter.onSubscribed(this)
        activity?.window?.let {
            binding.toolbarView.configure(
                    window = it,
                    type = ToolbarType.Compact,
                    title = getString(R.string.nutrition),
                    onBack = { activity?.onBackPressed() })
        }
        // Both tab fragments are added to the activity's fragment manager in one transaction, and
        // all of them stay attached. presentFragment then only switches which one is shown.
        activity?.supportFragmentManager?.beginTransaction()?.let {
            tabFragments.values.forEach { fragment ->
                it.add(R.id.nutritionContainerFragment, fragment)
            }
            it.commit()
        }

        // Set when the week strip forwards a day, so the dates view doesn't echo it back.
        var datesSemaphore = false
        // Tapping a day in the week strip sets the flag, then pushes the day into the dates view
        // and into dayClickTrigger.
        binding.calendarWeek.setDayListener { day ->
            datesSemaphore = true
            binding.cvDatesView.changeDayTrigger.onNext(day)
            dayClickTrigger.onNext(day)
        }
        // If the flag is clear, the change started in the dates view and is mirrored to the week
        // strip. If it is set, the day came from the strip, so the flag is just cleared and
        // nothing goes back.
        binding.cvDatesView.dayListener = { day ->
            if (!datesSemaphore) {
                binding.calendarWeek.dayClickTrigger.onNext(day)
            } else
                datesSemaphore = false
            dayClickTrigger.onNext(day)
        }

        context?.getColor(R.color.nutrition_background)?.let {
            binding.calendarWeek.setBackgroundColor(it)
        }

        // Both calendars get the same range: no start bound and an end built with a zero-day
        // offset. Change both literals together, or the two views will disagree on their last
        // selectable day.
        binding.calendarWeek.changeRangeTrigger.onNext(
                CalendarWeekView.Range(
                        rangeStart = null,
                        rangeEnd = CalendarDay { add(Calendar.DAY_OF_MONTH, 0) }))
        binding.cvDatesView.changeRangeTrigger.onNext(
                CalendarView.Range(
                        rangeStart = null,
                        rangeEnd = CalendarDay { add(Calendar.DAY_OF_MONTH, 0) })
        )

        // Key 0 (macros) is visible first. activate is not called here, so the tabs start with the
        // styling from the layout.
        tabFragments[0]?.let { presentFragment(it) }
        val macrosTab = binding.root.findViewById<TextView>(R.id.macrosTab)
        val foodLogTab = binding.root.findViewById<TextView>(R.id.foodLogTab)
        // Each tab restyles both labels and then shows its own fragment; the keys 0 and 1 match
        // tabFragments.
        macrosTab.setOnClickListener { activate(macrosTab, foodLogTab); tabFragments[0]?.let { presentFragment(it) } }
        foodLogTab.setOnClickListener { activate(foodLogTab, macrosTab); tabFragments[1]?.let { presentFragment(it) } }
    }

    /**
     * Opens ConnectAppActivity with the client id written into the intent. listOfNotNull makes a
     * null clientId an empty list.
     */
    private fun presentConnectedApps(client: NutritionClient) {
        activity?.let { context ->
            val serializer = NorbeViaApplication.getInstance().getKoin().instanceRegistry
                .resolve<ParametersSerializer>(
                    InstanceRequest("", ParametersSerializer::class, null, emptyParameterDefinition())
                )
            context.startActivity(
                serializer.write(Intent(context, ConnectAppActivity::class.java), listOfNotNull<Any>(client.clientId))
            )
        }
    }

    override fun onDestroying() {
        presenter.unsubscribe(this)
    }

    /**
     * Shows the not-connected placeholder and makes its button open the connect screen for this
     * client.
     */
    override fun presentConnectionScreen(client: NutritionClient) {
        binding.notConnectedPlaceholder.visibility = View.VISIBLE
        binding.connectNutritionData.setOnClickListener { presentConnectedApps(client) }
    }

    override fun presentMainContent() {
        binding.notConnectedPlaceholder.visibility = View.GONE
        binding.nutritionMain.visibility = View.VISIBLE
    }

    /**
     * nutritionSummary may be null. If the fragment has no context, nothing is sent.
     */
    override fun presentData(nutritionSummary: NutritionInfo?, list: FoodLogList) {
        val intent = Intent("foodLogBroadcast")
        intent.putExtra("nutritionSummary", nutritionSummary)
        intent.putExtra("foodLog", list)
        context?.let { LocalBroadcastManager.getInstance(it).sendBroadcast(intent) }
    }

    /**
     * Replaces the compact toolbar with the top bar. In this mode going back finishes the activity
     * instead of calling onBackPressed.
     */
    override fun presentTopBar() {
        binding.topBarView.visibility = View.VISIBLE
        binding.toolbarView.visibility = View.GONE
        binding.topBarView.configure(
                activity?.window,
                { activity?.finish() }
        )
    }

    override fun onResume() {
        super.onResume()
        reloadTrigger.onNext(Unit)
    }

    /**
     * Hides every tab fragment except the chosen one and shows it in one transaction. The
     * fragments stay added, so they keep their state between switches.
     */
    private fun presentFragment(activeFragment: Fragment) {
        activity?.supportFragmentManager?.beginTransaction()?.let {
            tabFragments
                .values
                .filter { it != activeFragment }
                .forEach { fragment ->
                    it.hide(fragment)
                }
            it.show(activeFragment)
            it.commit()
        }
    }

    /**
     * Active tab: white text on the tabs drawable. Inactive tab: transparent background and
     * lesson_header text. Does nothing without a context.
     */
    private fun activate(activeView: TextView, unActiveView: TextView) {
        context?.apply {
            activeView.setTextColor(getColor(R.color.white))
            activeView.background = getDrawable(R.drawable.tabs_background)
            unActiveView.setBackgroundColor(getColor(R.color.transparent))
            unActiveView.setTextColor(getColor(R.color.lesson_header))
        }
    }

    /**
     * Lazy and created only once, so the add loop in onCreated and presentFragment always work on
     * the same two instances.
     */
    private val tabFragments by lazy {
        mapOf(
                0 to NutritionMacrosFragment(),
                1 to FoodLogFragment()
        )
    }

    override val fragmentLayout: Int
        get() = R.layout.activity_nutrition
}
