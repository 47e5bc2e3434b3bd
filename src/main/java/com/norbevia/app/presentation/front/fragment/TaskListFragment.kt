/*
 * Shows a day-by-day task list and serves as the TaskListView that TaskListPresenter drives. The
 * fragment exposes Rx subjects (reload, day, item, dialog result, manage-task, share) that the
 * presenter subscribes to at the end of onCreated. The presenter calls back the display and open
 * methods. Two calendar views are kept in step, and both feed dayClickTrigger. Navigation methods
 * resolve ParametersSerializer from Koin, write a request into an Intent and start an activity.
 * The floating action menu is built in onPresentCoach, and its open or closed state lives in
 * rotateFab.
 */
package com.norbevia.app.presentation.front.fragment

import android.content.Intent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.norbevia.app.R
import com.norbevia.app.databinding.FragmentTasklistBinding
import com.norbevia.app.domain.presentation.calendar.CalendarView
import com.norbevia.app.domain.presentation.calendar.CalendarWeekView
import com.norbevia.app.domain.presentation.calendar.DatesView
import com.norbevia.app.domain.presentation.form.FormRequest
import com.norbevia.app.domain.presentation.main.NavBarItemType
import com.norbevia.app.domain.presentation.resource.ResourceDisplayView
import com.norbevia.app.domain.presentation.task.AssignmentType
import com.norbevia.app.domain.presentation.task.TaskListPresenter
import com.norbevia.app.domain.presentation.task.TaskListView
import com.norbevia.app.domain.presentation.task.TaskReminderView
import com.norbevia.app.domain.presentation.workout.WorkoutView
import com.norbevia.app.domain.structure.model.CalendarDay
import com.norbevia.app.domain.structure.model.Client
import com.norbevia.app.domain.structure.model.ContentToShare
import com.norbevia.app.domain.structure.model.Streaks
import com.norbevia.app.domain.structure.model.TaskList
import com.norbevia.app.domain.structure.model.TimeZones
import com.norbevia.app.domain.structure.request.GetClientTasksRequest
import com.norbevia.app.domain.structure.request.GetResourceRequest
import com.norbevia.app.domain.structure.request.WorkoutHistoryRequest
import com.norbevia.app.presentation.NorbeViaApplication
import com.norbevia.app.presentation.front.activity.CustomWorkoutActivity
import com.norbevia.app.presentation.front.activity.MainActivity
import com.norbevia.app.presentation.front.activity.ManageClientTasksActivity
import com.norbevia.app.presentation.front.activity.ResourceDisplayActivity
import com.norbevia.app.presentation.front.activity.TaskReminderActivity
import com.norbevia.app.presentation.front.activity.WeeklyProgressActivity
import com.norbevia.app.presentation.front.activity.WorkoutActivity
import com.norbevia.app.presentation.front.adapter.TaskListAdapter
import com.norbevia.app.presentation.front.animation.ConfettiAnimation
import com.norbevia.app.presentation.front.animation.FabAnimation
import com.norbevia.app.presentation.front.base.BaseFragment
import com.norbevia.app.presentation.front.dialog.ShareDialog
import com.norbevia.app.presentation.front.dialog.TaskStatusDialog
import com.norbevia.app.presentation.healthConnect.HealthConnectManager
import com.norbevia.app.presentation.injection.injected.ParametersSerializer
import com.norbevia.app.presentation.logic.operation.ShareContent
import com.norbevia.app.presentation.util.CurrentWorkoutPreference
import com.norbevia.app.presentation.util.extension.getPointsDimension
import com.faltenreich.skeletonlayout.SkeletonConfig
import com.faltenreich.skeletonlayout.applySkeleton
import com.squareup.picasso.Picasso

import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import org.koin.android.ext.android.inject
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.emptyParameterDefinition

class TaskListFragment: BaseFragment<FragmentTasklistBinding>(), TaskListView {

    override val fragmentLayout: Int
        get() = R.layout.fragment_tasklist

    private val presenter by inject<TaskListPresenter>()
    private val manager by inject<HealthConnectManager>()
    private val workoutPreference by inject<CurrentWorkoutPreference>()

    /**
     * True while the floating action menu is open. It is set only from FabAnimation.rotate's
     * return value, and displayMenuOptions reads it to decide whether to animate items in or out.
     */
    private var rotateFab: Boolean = false

    override val reloadTrigger = PublishSubject.create<Unit>()

    /**
     * Starts with today so a subscriber always receives a day. As a BehaviorSubject, it replays
     * the latest day to the presenter, which subscribes only after the calendars are wired.
     */
    override val dayClickTrigger: BehaviorSubject<CalendarDay> = BehaviorSubject.createDefault(CalendarDay.current())

    override val itemClickTrigger = BehaviorSubject.create<TaskListView.Item.Entry<*>>()

    override val statusDialogResultTrigger = BehaviorSubject.create<TaskListView.StatusDialogResult>()

    override val getStreaksShareMemberImage = BehaviorSubject.create<Unit>()

    /**
     * Lazy, and casts the host activity to MainActivity, so first access must happen while the
     * fragment is attached to that activity; any other host throws ClassCastException.
     */
    override val taskListData by lazy {
        TaskListView.TaskListData(userID = (activity as MainActivity).userId)
    }

    override val isClientUser by lazy {
        NorbeViaApplication.instance.isClient()
    }

    /**
     * Null when the fragment has no arguments. If arguments exist but the serializer reads no Int
     * from them, the first access throws NoSuchElementException.
     */
    override val organizationId: Int? by lazy {
        arguments?.let { args ->
            val serializer = NorbeViaApplication.instance.getKoin().instanceRegistry.resolve<ParametersSerializer>(
                InstanceRequest("", ParametersSerializer::class, null, emptyParameterDefinition())
            )
            serializer.read(args, Int::class) ?: throw NoSuchElementException()
        }
    }

    override val manageTaskTrigger = BehaviorSubject.create<AssignmentType>()

    override val client: Client? by lazy {
        (activity as MainActivity).client
    }

    /**
     * Lazy, so initialDay is captured at first access in onCreated; initialDay must be set before
     * the view is created, and later changes never reach the adapter.
     */
    private val adapter by lazy {
        TaskListAdapter(
            itemClickTrigger::onNext,
            dayClickTrigger,
            initialDay,
            getStreaksShareMemberImage::onNext
        )
    }

    /**
     * Optional day to open on; it is pushed into the week calendar, the main date view and the
     * adapter.
     */
    var initialDay: CalendarDay? = null

    override val shareStreaks: BehaviorSubject<TaskListView.Item.Streak> = BehaviorSubject.create()

    override fun onCreated() {
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = adapter

        // Set while the week calendar pushes a day into the dates view, so that day is not sent back to the week calendar
        var datesSemaphore = false
        // Declared as a var and captured by reference in the week listener below, so after the
        // coach branch reassigns it, week clicks go to coachDate rather than dates.
        var main: DatesView = binding.dates
        binding.calendarWeek.dayListener = { day ->
            datesSemaphore = true
            main.changeDayTrigger.onNext(day)
            dayClickTrigger.onNext(day)
        }
        // Sets the week strip's range with the first bound null and the second a CalendarDay built
        // by adding 14 days to the date.
        binding.calendarWeek.changeRangeTrigger.onNext(CalendarWeekView.Range(null, CalendarDay { add(Calendar.DATE, 14) }))

        initialDay?.let {
            binding.calendarWeek.changeDayTrigger.onNext(it)
        }

        if (NorbeViaApplication.instance.isClient()) {
            // Reading the property forces the lazy taskListData to be created now, while the
            // activity is attached.
            taskListData.userID
            manager.sync(this)
        } else {
            // Coach users get coachDate instead of dates. The swipe container's top constraint is
            // moved under coachDate, and requestLayout is needed because the layout params are
            // changed in place.
            binding.dates.visibility = View.GONE
            binding.coachDate.visibility = View.VISIBLE
            main = binding.coachDate
            (binding.swipeContainer.layoutParams as ConstraintLayout.LayoutParams).topToBottom = binding.coachDate.id
            binding.swipeContainer.requestLayout()
        }
        // Trace: a tap in the week strip sets datesSemaphore and pushes the day into main; this
        // listener then clears the flag instead of sending the day back. A tap in main finds the
        // flag false and forwards the day to the week strip. Both paths emit dayClickTrigger.
        main.dayListener = { day ->
            if (!datesSemaphore) {
                binding.calendarWeek.dayClickTrigger.onNext(day)
            } else {
                datesSemaphore = false
            }
            dayClickTrigger.onNext(day)
        }
        initialDay?.let {
            main.changeDayTrigger.onNext(it)
        }
        main.changeRangeTrigger.onNext(CalendarView.Range(null, CalendarDay { add(Calendar.DATE, 14) }))

        // Subscribed last so that every trigger and view listener already exists when the
        // presenter starts observing.
        presenter.subscribe(this)

        // The spinner stays visible until the presenter calls hideSwipeRefresh.
        binding.swipeContainer.setOnRefreshListener {
            reloadTrigger.onNext(Unit)
        }
    }

    override fun hideSwipeRefresh() {
        binding.swipeContainer.isRefreshing = false
    }

    /**
     * Opens CustomWorkoutActivity with the request serialized into the Intent as a one-element
     * list.
     */
    override fun manageWorkoutRequest(request: GetClientTasksRequest) {
        val serializer = NorbeViaApplication.instance.getKoin().instanceRegistry.resolve<ParametersSerializer>(
            InstanceRequest("", ParametersSerializer::class, null, emptyParameterDefinition())
        )
        mContext.startActivity(serializer.write(Intent(mContext, CustomWorkoutActivity::class.java), listOf(request)))
    }

    /**
     * Pairs with presenter.subscribe in onCreated.
     */
    override fun onDestroying() {
        presenter.unsubscribe(this)
    }

    override fun onResume() {
        super.onResume()
        // A hidden fragment reports isVisible false, so resuming behind another fragment does not
        // reload; onHiddenChanged covers the moment it is shown.
        if (isVisible) {
            reloadTrigger.onNext(Unit)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            reloadTrigger.onNext(Unit)
        }
    }

    /**
     * Replaces the whole list, then removes the loading skeleton added by presentSkeleton.
     */
    override fun displayItems(items: List<TaskListView.Item>) {
        adapter.setItems(items)
        hideSkeleton()
    }

    override fun openLesson(request: GetResourceRequest) {
        // A client user opens a lesson without a client id. A coach needs the selected client's id
        // and also passes organizationId as a string; with no client or id the result is null and
        // nothing opens.
        val resourceDisplayRequest: ResourceDisplayView.Request? = if (isClientUser)
            ResourceDisplayView.Request(null, request.resourceId, request.created, null, null)
        else {
            client?.id?.let {
                ResourceDisplayView.Request(it, request.resourceId, request.created, null, organizationId?.toString())
            }
        }
        resourceDisplayRequest?.let {
            val serializer = NorbeViaApplication.instance.getKoin().instanceRegistry.resolve<ParametersSerializer>(
                InstanceRequest("", ParametersSerializer::class, null, emptyParameterDefinition())
            )
            mContext.startActivity(serializer.write(Intent(mContext, ResourceDisplayActivity::class.java), listOf(it)))
        }
    }

    override fun openWorkout(workout: WorkoutView.WorkoutData) {
        // The !! throws if the workout has no userId.
        val request = WorkoutHistoryRequest(workout.userId!!.toInt(),
                workout.workout.workoutId, workout.workout.day,
                organizationId, workout.workout.favorite, workout.workout.title)
        // The activity starts only in the save callback, after the workout is stored. context is
        // checked inside the callback because the fragment may have detached by then.
        workoutPreference.save(workout) {
            context?.let { context ->
                val serializer = NorbeViaApplication.instance.getKoin().instanceRegistry.resolve<ParametersSerializer>(
                    InstanceRequest("", ParametersSerializer::class, null, emptyParameterDefinition())
                )
                context.startActivity(
                    serializer.write(
                        Intent(context, WorkoutActivity::class.java),
                        listOf(request, NavBarItemType.ACTION)
                    )
                )
            }
        }
    }

    override fun openClientWorkout(workout: WorkoutView.WorkoutData) {
        TODO("Not yet implemented")
    }

    /**
     * The dialog shows the task title, its formatted day and icon with undone and done buttons.
     * The chosen boolean is emitted together with the item to statusDialogResultTrigger.
     */
    override fun openStatusDialog(item: TaskListView.Item.Entry<TaskList.Item.Task>) {
        val origin = item.origin
        TaskStatusDialog(
                origin.title, formatDate(origin.day.toDate()),
                origin.iconUrl, getString(R.string.actions_undone), getString(R.string.actions_done)
        ) { done ->
            statusDialogResultTrigger.onNext(TaskListView.StatusDialogResult(item, done))
        }.show(requireActivity().supportFragmentManager, "dialog")
    }

    /**
     * Formats in UTC so the task day is not shifted by the device zone. Example: a day stored as
     * 00:00 UTC would print as 19:00 of the previous day on a UTC−5 device. Locale.US keeps the
     * text independent of the device language.
     */
    private fun formatDate(date: Date): String {
        val formatter = SimpleDateFormat(getString(R.string.remove_metric_format), Locale.US)
        formatter.timeZone = TimeZones.UTC
        return formatter.format(date)
    }

    override fun openReminder(request: TaskReminderView.Request) {
        // Reminders open only for client users; for coaches the call does nothing.
        if(NorbeViaApplication.instance.isClient()) {
            val serializer = NorbeViaApplication.instance.getKoin().instanceRegistry.resolve<ParametersSerializer>(
                InstanceRequest("", ParametersSerializer::class, null, emptyParameterDefinition())
            )
            mContext.startActivity(serializer.write(Intent(mContext, TaskReminderActivity::class.java), listOf(request)))
        }
    }

    override fun displayStreaks(streaks: Streaks) {
        // Returns early when the fragment is detached. The dialog's share action emits
        // getStreaksShareMemberImage.
        val context = context ?: return
        val window = ShareDialog(context, getString(R.string.current_streak), "${streaks.result}", getString(R.string.in_a_row), R.drawable.complete_workout) {
            getStreaksShareMemberImage.onNext(Unit)
        }.apply { show() }.window
        // Confetti is drawn over the dialog's window and is skipped if the dialog has no window.
        window?.let {
            ConfettiAnimation(context, it).show()
        }
    }

    override fun displayUserOptions(url: String, name: String) {
        Picasso.get()
                .load(url)
                .into(binding.header.avatar)

        binding.header.companyName.text = name
        // Names longer than 18 characters use the reduced title size: a 19-character name shrinks,
        // while an 18-character one keeps the default.
        if (binding.header.companyName.length() > 18) {
            binding.header.companyName.textSize = mContext.getPointsDimension(R.dimen.title_actions_reduced)
        }
    }

    /**
     * Replaces the client toolbar with the top bar; the top bar's back action finishes the host
     * activity.
     */
    override fun displayCoachOptions() {
        binding.clientToolBar.visibility = View.GONE
        binding.topBarView.visibility = View.VISIBLE
        binding.topBarView.configure(activity?.window) { activity?.finish() }
    }

    /**
     * A local broadcast that a receiver registered for "broadCastBadgeNumber" turns into a badge
     * on the ACTION nav item. The count is sent as a string extra.
     */
    override fun notifyIncompleteTask(amount: String) {
        val intent = Intent("broadCastBadgeNumber")
        intent.putExtra("badgeCount", amount)
        intent.putExtra("navBarItemType", NavBarItemType.ACTION)
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent)
    }

    /**
     * Does nothing if the fragment is no longer attached to an activity.
     */
    override fun manageClientTask(request: GetClientTasksRequest) {
        activity?.let {
            val serializer = NorbeViaApplication.instance.getKoin().instanceRegistry.resolve<ParametersSerializer>(
                InstanceRequest("", ParametersSerializer::class, null, emptyParameterDefinition())
            )
            it.startActivity(serializer.write(Intent(it, ManageClientTasksActivity::class.java), listOf(request)))
        }
    }

    override fun displayShareContent(content: ContentToShare) {
        activity?.let {
            ShareContent(it).share(content)
        }
    }

    /**
     * For client users, the coach-only layouts are hidden on every toggle. The menu container is
     * shown exactly while rotateFab is true, and each listed item animates in or out to match.
     */
    private fun displayMenuOptions(elements: List<Pair<View, AssignmentType>>) {
       if(isClientUser) {
           binding.assignProgramLayout.isVisible = false
           binding.addLessonLayout.isVisible = false
           binding.addActionLayout.isVisible = false
           binding.addFormsLayout.isVisible = false
       }

        binding.fabContent.isVisible = rotateFab
        elements.forEach { (view, _) ->
            if (rotateFab) FabAnimation.showIn(view) else FabAnimation.showOut(view)
        }
    }

    /**
     * Builds the (view, type) pairs for the action menu. A coach with a workout gets ACTION,
     * LESSON, PROGRAM, WORKOUT and FORM. A coach without one gets four items, with
     * addWorkoutLayout hidden. A client with a workout gets only WORKOUT. A client without one has
     * the button hidden and no listeners set.
     */
    override fun onPresentCoach(presentWorkout: Boolean) {
        var elements = listOf<Pair<View, AssignmentType>>()
        if(isClientUser && presentWorkout.not()) {
            binding.addActions.isVisible = false
            return
        }

        binding.addActions.isVisible = true
        if(!isClientUser) {
            elements = elements + listOf(
                Pair(binding.addActionLayout, AssignmentType.ACTION),
                Pair(binding.addLessonLayout, AssignmentType.LESSON),
                Pair(binding.assignProgramLayout, AssignmentType.PROGRAM)
            )
        }

        if (presentWorkout)
            elements = elements + listOf(
                Pair(binding.addWorkoutLayout, AssignmentType.WORKOUT)
            )
        else
            binding.addWorkoutLayout.isVisible = false

        if(!isClientUser)
            elements = elements + listOf(
                Pair(binding.addFormsLayout, AssignmentType.FORM)
            )

        // The main button flips the menu, and the new state comes back from FabAnimation.rotate.
        binding.addActions.setOnClickListener {
            rotateFab = FabAnimation.rotate(it, !rotateFab)
            displayMenuOptions(elements)
        }

        // Each item is prepared for animation. A tap closes the menu through the same rotate call,
        // then emits the item's type to manageTaskTrigger. setOnClickListener replaces earlier
        // listeners, so calling this again does not stack handlers.
        elements.forEach {
            FabAnimation.init(it.first)
            it.first.setOnClickListener { _ ->
                rotateFab = FabAnimation.rotate(binding.addActions, !rotateFab)
                displayMenuOptions(elements)
                manageTaskTrigger.onNext(it.second)
            }
        }
    }

    override fun getTextContent(id: String): String {
        // Looks up a string resource by name. getIdentifier returns 0 for an unknown name, and
        // getString then throws Resources.NotFoundException.
        return getString(resources.getIdentifier(id, "string", context?.packageName))
    }

    override fun presentSkeleton() {
        val skeletonConfig = SkeletonConfig.default(mContext).apply {
            maskCornerRadius = 45f
        }
        // Covers the recycler with one row of the loading layout, with rounded masks, and hands
        // the skeleton to the base class; displayItems hides it again.
        binding.recycler.applySkeleton(R.layout.actions_loading_skeleton, 1, skeletonConfig).apply {
            presentSkeleton(this)
        }
    }

    override fun openForm(id: Int) {
        context?.let {
            val serializer = NorbeViaApplication.instance.getKoin().instanceRegistry.resolve<ParametersSerializer>(
                InstanceRequest("", ParametersSerializer::class, null, emptyParameterDefinition())
            )
            // Wraps the form id in a FormRequest and opens WeeklyProgressActivity; it does nothing
            // when detached.
            it.startActivity(serializer.write(Intent(it, WeeklyProgressActivity::class.java), listOf(FormRequest(id))))
        }
    }
}
