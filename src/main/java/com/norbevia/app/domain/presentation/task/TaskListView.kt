/*
 * Defines the contract of a task list screen in an MVP setup: the view exposes RxJava observables
 * for user actions, such as item and day clicks, reloads, status dialog results and sharing, plus
 * read-only context like the organization, client and user data. In the other direction it
 * receives calls to render rows, show or hide loading states, report errors and open the workout,
 * form, lesson, reminder and share screens. Rows are modelled by the sealed Item hierarchy, so a
 * single list can mix headers, grouped entries and markers.
 */
package com.norbevia.app.domain.presentation.task

import com.norbevia.app.domain.architecture.mvp.View
import com.norbevia.app.domain.presentation.workout.WorkoutView
import com.norbevia.app.domain.structure.model.CalendarDay
import com.norbevia.app.domain.structure.model.Client
import com.norbevia.app.domain.structure.model.ContentToShare
import com.norbevia.app.domain.structure.model.Streaks
import com.norbevia.app.domain.structure.model.TaskList
import com.norbevia.app.domain.structure.request.GetClientTasksRequest
import com.norbevia.app.domain.structure.request.GetResourceRequest

import io.reactivex.Observable

interface TaskListView : View {

    /**
     * Emits entries of any TaskList.Item subtype; the star projection means a subscriber must
     * check the origin type before using it.
     */
    val itemClickTrigger: Observable<Item.Entry<*>>
    val reloadTrigger: Observable<Unit>
    /**
     * Nullable, so callers must handle a screen that has no organization.
     */
    val organizationId: Int?
    val client: Client?
    val isClientUser: Boolean
    val dayClickTrigger: Observable<CalendarDay>
    val shareStreaks: Observable<Item.Streak>
    val statusDialogResultTrigger: Observable<StatusDialogResult>
    val getStreaksShareMemberImage: Observable<Unit>
    val manageTaskTrigger: Observable<AssignmentType>

    val taskListData: TaskListData

    fun presentSkeleton()

    fun displayItems(data: List<Item>)

    fun hideSkeleton()

    fun hideSwipeRefresh()

    fun onPresentCoach(presentWorkout: Boolean)

    fun onRequestFail(error: Throwable)

    fun displayCoachOptions()

    fun displayUserOptions(memberImage: String, memberName: String)

    fun getTextContent(id: String): String

    fun displayStreaks(streaks: Streaks)

    fun openWorkout(workoutData: WorkoutView.WorkoutData)

    fun openClientWorkout(workoutData: WorkoutView.WorkoutData)

    /**
     * Takes only Task-typed entries, matching the payload that later returns through
     * statusDialogResultTrigger.
     */
    fun openStatusDialog(item: Item.Entry<TaskList.Item.Task>)

    fun notifyIncompleteTask(amount: String)

    fun openForm(id: Int)

    fun manageClientTask(request: GetClientTasksRequest)

    fun manageWorkoutRequest(request: GetClientTasksRequest)

    fun openLesson(content: GetResourceRequest)

    fun openReminder(data: TaskReminderView.Request)

    fun displayShareContent(itemToShare: ContentToShare)

    data class TaskListData(val userID: String)

    data class UserInfo(val userName: String, val memberId: Int, val userID: String)

    /**
     * Pairs the entry shown in the status dialog with the boolean the user picked.
     */
    data class StatusDialogResult(val item: Item.Entry<TaskList.Item.Task>, val status: Boolean)


    sealed class Item {

        object Footer : Item()

        object Empty : Item()

        data class Label(val content: String) : Item()

        data class Header(val doneCount: Int, val allCount: Int) : Item()

        data class Streak(val result: Int) : Item()

        // divider is a var inside the constructor, so changing it after creation alters equals and
        // hashCode for that entry.
        data class Entry<T : TaskList.Item>(val origin: T, val status: Status, var divider: Boolean = true) : Item()

        // isLastItem lets the row know it closes its group.
        data class ActionEntry(val item: Entry<*>, val isLastItem: Boolean) : Item()

        // Groups several entries into a single row rather than one row per entry.
        data class LessonsEntry(val items: List<Entry<*>>) : Item()

        data class FormEntry(val item: Entry<*>) : Item()

        data class WorkoutEntry(val items: List<Entry<*>>) : Item()

        object CalendarEntry: Item()
    }

    enum class Status {
        DONE, UNDONE, UNKNOWN, TODO, NONE, LOCKED
    }
}
