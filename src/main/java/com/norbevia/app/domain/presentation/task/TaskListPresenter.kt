/*
 * Builds a day's plan screen for a user and keeps it in step with the user's actions. Day picks,
 * view reloads and the internal reload subject merge into one stream, and each value runs load.
 * The plan and streak that load returns go through present to become the rows shown. The last
 * loaded plan stays in shown for the reminder, and celebrate links a done-mark to the load that
 * follows it. Status changes are saved through updateTask and then push reload, so the list is
 * rebuilt from a fresh load. Taps go by item kind to the screen each kind opens.
 */
package com.norbevia.app.domain.presentation.task

import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.architecture.mvp.Presenter
import com.norbevia.app.domain.extension.compareTo
import com.norbevia.app.domain.extension.runWith
import com.norbevia.app.domain.presentation.workout.WorkoutView
import com.norbevia.app.domain.structure.model.CalendarDay
import com.norbevia.app.domain.structure.model.Configuration
import com.norbevia.app.domain.structure.model.ContentToShare
import com.norbevia.app.domain.structure.model.PermissionList
import com.norbevia.app.domain.structure.model.Streaks
import com.norbevia.app.domain.structure.model.TaskList
import com.norbevia.app.domain.structure.model.TaskStatus
import com.norbevia.app.domain.structure.request.GetClientTasksRequest
import com.norbevia.app.domain.structure.request.GetResourceRequest
import com.norbevia.app.domain.structure.request.GetTaskListRequest
import com.norbevia.app.domain.structure.request.UpdateTaskRequest
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.withLatestFrom
import io.reactivex.subjects.PublishSubject

/**
 * Drives the day plan: loads the plan of the picked day, marks tasks done or not, opens what an
 * item leads to, and shows and shares the client's streak.
 */
class TaskListPresenter(
    private val getTaskList: Operation<GetTaskListRequest, TaskList>,
    private val updateTask: Operation<UpdateTaskRequest, Unit>,
    private val getStreaks: Operation<String, Streaks>,
    private val fetchAndPersistStreaksImage: Operation<Unit, ContentToShare>,
    private val getConfiguration: Operation<Unit, Configuration>,
    private val getPermissions: Operation<Unit, PermissionList>
) : Presenter<TaskListView>() {

    override fun onSubscribed(view: TaskListView) {
        // The plan shown is the client's own, or that of the client a coach looks at.
        val userId = if (view.isClientUser) view.taskListData.userID else view.client?.id ?: view.taskListData.userID
        // Pushed after a status change so the current day loads again. It is merged below with the
        // view's own reload trigger.
        val reload = PublishSubject.create<Unit>()
        // Set when a task is marked done, so the streak shows once the reloaded plan is all done.
        var celebrate = false
        // The plan shown, for the reminder of a past day's unanswered tasks and workouts.
        var shown: TaskList? = null

        // A client gets the organization branding when a logo is set, with an empty name if none
        // is given. A configuration error is ignored.
        if (view.isClientUser) {
            getConfiguration(Unit).runWith(view, false, false, false)
                .subscribe({ configuration ->
                    configuration.organizationLogo?.let { view.displayUserOptions(it, configuration.organizationName ?: "") }
                }, {})
                .disposedBy(view)
        } else {
            view.displayCoachOptions()
        }

        // Whether workouts are enabled is passed on for both kinds of user. A failure goes to
        // onRequestFail.
        getPermissions(Unit).runWith(view, false, false, true)
            .subscribe({ view.onPresentCoach(it.isWorkoutsEnabled) }, view::onRequestFail)
            .disposedBy(view)

        view.presentSkeleton()
        // Picking the same day twice loads it once, while each reload repeats the latest picked
        // day. A reload before any day is picked is dropped, and a new day cancels a load still
        // running.
        Observable.merge(
            view.dayClickTrigger.distinctUntilChanged(),
            Observable.merge(view.reloadTrigger, reload).withLatestFrom(view.dayClickTrigger) { _, day -> day }
        )
            .switchMap { day -> load(view, userId, day).map { day to it } }
            .subscribe { (day, loaded) ->
                val (plan, streak) = loaded
                shown = plan
                val entries = present(view, day, plan, streak)
                // Only a client viewing today gets the badge, which counts the entries not DONE: 5
                // entries with 3 done give "2".
                if (view.isClientUser && day == CalendarDay.current()) {
                    view.notifyIncompleteTask(entries.count { it.status != TaskListView.Status.DONE }.toString())
                    // The streak pops up only when a done-mark's reload shows a non-empty plan
                    // with every entry done.
                    if (celebrate && entries.isNotEmpty() && entries.all { it.status == TaskListView.Status.DONE }) {
                        view.displayStreaks(Streaks(streak))
                    }
                }
                // Cleared after every load, so a later reload or day change does not show the
                // streak again.
                celebrate = false
            }
            .disposedBy(view)

        // Locked entries ignore taps.
        view.itemClickTrigger.subscribe { entry ->
            if (entry.status == TaskListView.Status.LOCKED) return@subscribe
            // A past day's unanswered task opens the reminder with all the unanswered tasks and
            // workouts of the last loaded plan. Any other task opens the status dialog.
            when (val origin = entry.origin) {
                is TaskList.Item.Task -> if (entry.status == TaskListView.Status.UNKNOWN) {
                    val open = shown?.items.orEmpty().filter { it.status == TaskStatus.UNKNOWN }
                    view.openReminder(TaskReminderView.Request(userId, origin.day, open.filterIsInstance<TaskList.Item.Task>(), open.filterIsInstance<TaskList.Item.Workout>()))
                } else view.openStatusDialog(TaskListView.Item.Entry(origin, entry.status, entry.divider))
                is TaskList.Item.Lesson -> view.openLesson(GetResourceRequest(origin.lessonId, origin.day.toStandardDateString()))
                is TaskList.Item.Workout -> view.openWorkout(WorkoutView.WorkoutData(userId, origin))
                is TaskList.Item.Form -> view.openForm(origin.id)
            }
        }.disposedBy(view)

        // Results are saved one at a time, in order: true marks the task DONE and false marks it
        // UNDONE. Only a successful save sets celebrate and reloads.
        view.statusDialogResultTrigger
            .concatMap { result ->
                val status = if (result.status) TaskStatus.DONE else TaskStatus.UNDONE
                updateTask(UpdateTaskRequest(userId, result.item.origin.answerId, status))
                    .runWith(view, true, true, true)
                    .map { result.status }
            }
            .subscribe { done ->
                celebrate = done
                reload.onNext(Unit)
            }
            .disposedBy(view)

        // A new share request cancels one that is still fetching.
        view.getStreaksShareMemberImage
            .switchMap { fetchAndPersistStreaksImage(Unit).runWith(view, true, true, true) }
            .subscribe { view.displayShareContent(it) }
            .disposedBy(view)

        view.shareStreaks.subscribe { view.displayStreaks(Streaks(it.result)) }.disposedBy(view)

        // A workout is added in its own screen; every other kind is assigned from a list.
        view.manageTaskTrigger.subscribe { type ->
            val request = GetClientTasksRequest(type, view.organizationId)
            if (type == AssignmentType.WORKOUT) view.manageWorkoutRequest(request) else view.manageClientTask(request)
        }.disposedBy(view)
    }

    /** The plan of the day with the client's streak (0 for coaches, or when it can't be had). */
    private fun load(view: TaskListView, userId: String, day: CalendarDay): Observable<Pair<TaskList, Int>> {
        // A failed streak lookup becomes 0, so it does not stop the plan from showing.
        val streak = if (view.isClientUser) getStreaks(userId).map { it.result }.onErrorReturnItem(0) else Observable.just(0)
        // zip waits for both the plan and the streak. A failure is reported to the view and turned
        // into an empty result, so the day stream above keeps running.
        return Observables.zip(getTaskList(GetTaskListRequest(userId, day)), streak)
            .runWith(view, false, false, true)
            .onErrorResumeNext { error: Throwable ->
                view.onRequestFail(error)
                // Completing here also reaches doOnComplete, so the swipe refresh is hidden after
                // a failure too.
                Observable.empty()
            }
            .doOnComplete { view.hideSwipeRefresh() }
    }

    /** Shows the plan grouped by kind, and gives its entries. */
    private fun present(view: TaskListView, day: CalendarDay, plan: TaskList, streak: Int): List<TaskListView.Item.Entry<*>> {
        val tasks = plan.items.filterIsInstance<TaskList.Item.Task>().map { TaskListView.Item.Entry(it, status(it.status, day)) }
        val workouts = plan.items.filterIsInstance<TaskList.Item.Workout>().map { TaskListView.Item.Entry(it, status(it.status, day)) }
        val lessons = plan.items.filterIsInstance<TaskList.Item.Lesson>().map { TaskListView.Item.Entry(it, status(it.status, day)) }
        val forms = plan.items.filterIsInstance<TaskList.Item.Form>().map { TaskListView.Item.Entry(it, status(it.status, day)) }
        // Entries are ordered tasks, workouts, lessons, forms. The header, the badge and the
        // celebration check all count this list.
        val entries: List<TaskListView.Item.Entry<*>> = tasks + workouts + lessons + forms

        val items = mutableListOf<TaskListView.Item>()
        // The streak row leads the list for a client with a streak above 0.
        if (view.isClientUser && streak > 0) {
            items.add(TaskListView.Item.Streak(streak))
        }
        if (entries.isEmpty()) {
            items.add(TaskListView.Item.Empty)
        } else {
            // The header counts done entries against all entries, for example Header(2, 5).
            items.add(TaskListView.Item.Header(entries.count { it.status == TaskListView.Status.DONE }, entries.size))
            if (tasks.isNotEmpty()) {
                items.add(TaskListView.Item.Label(view.getTextContent("tasks_label_actions")))
                // Each action gets its own row, flagged when it is the last one.
                tasks.forEachIndexed { index, entry -> items.add(TaskListView.Item.ActionEntry(entry, index == tasks.lastIndex)) }
            }
            if (workouts.isNotEmpty()) {
                items.add(TaskListView.Item.Label(view.getTextContent("tasks_label_workouts")))
                // Workouts go into one grouped row, and lessons below do the same, while forms get
                // a row each.
                items.add(TaskListView.Item.WorkoutEntry(workouts))
            }
            if (lessons.isNotEmpty()) {
                items.add(TaskListView.Item.Label(view.getTextContent("tasks_label_lessons")))
                items.add(TaskListView.Item.LessonsEntry(lessons))
            }
            if (forms.isNotEmpty()) {
                items.add(TaskListView.Item.Label(view.getTextContent("tasks_label_forms")))
                forms.forEach { items.add(TaskListView.Item.FormEntry(it)) }
            }
        }
        // The footer closes the list whether or not there are entries.
        items.add(TaskListView.Item.Footer)
        view.displayItems(items)
        return entries
    }

    /** An item not yet answered is still to do today or later, and unknown on past days. */
    private fun status(status: TaskStatus, day: CalendarDay): TaskListView.Status = when (status) {
        TaskStatus.DONE -> TaskListView.Status.DONE
        TaskStatus.UNDONE -> TaskListView.Status.UNDONE
        TaskStatus.LOCKED -> TaskListView.Status.LOCKED
        TaskStatus.UNKNOWN -> if (day >= CalendarDay.current()) TaskListView.Status.TODO else TaskListView.Status.UNKNOWN
    }
}
