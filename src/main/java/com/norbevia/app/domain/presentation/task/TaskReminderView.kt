package com.norbevia.app.domain.presentation.task

import com.norbevia.app.domain.architecture.mvp.View
import com.norbevia.app.domain.structure.model.CalendarDay
import com.norbevia.app.domain.structure.model.TaskList
import io.reactivex.Observable

/**
 * The reminder screen: the tasks and workouts of a day still to be checked off.
 */
interface TaskReminderView : View {

    val request: Request
    val itemClickTrigger: Observable<Item>
    val submitTrigger: Observable<Unit>

    fun displayItems(items: List<Item>)

    fun displaySubmitting(isSubmitting: Boolean)

    fun close()

    /** Opens the reminder for a user's day, with its unanswered tasks and workouts. */
    data class Request(val userId: String, val day: CalendarDay, val tasks: List<TaskList.Item.Task>, val workouts: List<TaskList.Item.Workout>)

    data class Item(val origin: TaskList.Item, val checked: Boolean) {
        val title: String get() = origin.title
        val iconUrl: String? get() = (origin as? TaskList.Item.Task)?.iconUrl
    }
}
