/*
 * Renders the day's task plan as typed rows: footer, empty state, labels, a done-count header with
 * a progress bar, a streak with a share button, single entries, grouped entries and a week
 * calendar strip. getItemViewType folds the TaskListView item kinds onto eight layouts, and
 * onBindViewHolder fills each one. Every task row, whether alone or in a group, is drawn by
 * bindEntry. Taps on entries go to onItemClick and the share button to onShare. The calendar strip
 * both reads and writes dayClickTrigger, which holds the day shown.
 */
package com.norbevia.app.presentation.front.adapter

import android.annotation.SuppressLint
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.github.twocoffeesoneteam.glidetovectoryou.GlideToVectorYou
import com.norbevia.app.R
import com.norbevia.app.domain.presentation.task.TaskListView
import com.norbevia.app.domain.structure.model.CalendarDay
import com.norbevia.app.domain.structure.model.TaskList
import com.norbevia.app.presentation.front.view.CalendarWeekView
import io.reactivex.subjects.BehaviorSubject

/**
 * The rows of the day plan: the streak, the done count, a label per kind, and the entries; a tap
 * on an entry is reported, as is the streak's share button.
 */
class TaskListAdapter(
    private val onItemClick: (TaskListView.Item.Entry<*>) -> Unit,
    private val dayClickTrigger: BehaviorSubject<CalendarDay>,
    private val initialDay: CalendarDay?,
    private val onShare: (Unit) -> Unit
) : RecyclerView.Adapter<TaskListAdapter.RowHolder>() {

    companion object {
        private const val TYPE_FOOTER = 1
        private const val TYPE_EMPTY = 2
        private const val TYPE_LABEL = 3
        private const val TYPE_HEADER = 4
        private const val TYPE_STREAK = 5
        private const val TYPE_ENTRY = 6
        private const val TYPE_GROUP = 7
        private const val TYPE_CALENDAR = 8
    }

    private var items = listOf<TaskListView.Item>()

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<TaskListView.Item>) {
        // A copy is kept, so later changes to the caller's list do not reach the adapter without
        // another call to setItems.
        this.items = items.toList()
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    /**
     * Covers every item kind. The three single-entry wrappers share one row layout, and lessons
     * and workouts share the group layout.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        TaskListView.Item.Footer -> TYPE_FOOTER
        TaskListView.Item.Empty -> TYPE_EMPTY
        is TaskListView.Item.Label -> TYPE_LABEL
        is TaskListView.Item.Header -> TYPE_HEADER
        is TaskListView.Item.Streak -> TYPE_STREAK
        is TaskListView.Item.Entry<*>, is TaskListView.Item.ActionEntry, is TaskListView.Item.FormEntry -> TYPE_ENTRY
        is TaskListView.Item.LessonsEntry, is TaskListView.Item.WorkoutEntry -> TYPE_GROUP
        TaskListView.Item.CalendarEntry -> TYPE_CALENDAR
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
        // Types come only from getItemViewType, so the else branch is reached only by a number not
        // listed here.
        val layout = when (viewType) {
            TYPE_FOOTER -> R.layout.item_tasks_footer
            TYPE_EMPTY -> R.layout.item_tasks_empty
            TYPE_LABEL -> R.layout.item_tasks_label
            TYPE_HEADER -> R.layout.item_tasks_header
            TYPE_STREAK -> R.layout.item_tasks_streak
            TYPE_ENTRY -> R.layout.item_tasks_entry
            TYPE_GROUP -> R.layout.item_tasks_group
            TYPE_CALENDAR -> R.layout.item_tasks_calendar
            else -> throw IllegalArgumentException()
        }
        return RowHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false))
    }

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val view = holder.itemView
        when (val item = items[position]) {
            is TaskListView.Item.Label -> ViewCompat.requireViewById<TextView>(view, R.id.label).text = item.content
            is TaskListView.Item.Header -> {
                ViewCompat.requireViewById<TextView>(view, R.id.header_count).text =
                    view.context.getString(R.string.tasks_header_format, item.doneCount, item.allCount)
                ViewCompat.requireViewById<ProgressBar>(view, R.id.header_progress).apply {
                    // max is set before progress so the bar does not clamp the new count to the
                    // old total. With 3 done of 5, the bar is three fifths full.
                    max = item.allCount
                    progress = item.doneCount
                }
            }
            is TaskListView.Item.Streak -> {
                ViewCompat.requireViewById<TextView>(view, R.id.streak_count).text =
                    view.context.getString(R.string.tasks_streak_format, item.result)
                ViewCompat.requireViewById<View>(view, R.id.streak_share).setOnClickListener { onShare(Unit) }
            }
            is TaskListView.Item.Entry<*> -> bindEntry(view, item, item.divider)
            is TaskListView.Item.ActionEntry -> bindEntry(view, item.item, !item.isLastItem)
            is TaskListView.Item.FormEntry -> bindEntry(view, item.item, item.item.divider)
            is TaskListView.Item.LessonsEntry -> bindGroup(view as LinearLayout, item.items)
            is TaskListView.Item.WorkoutEntry -> bindGroup(view as LinearLayout, item.items)
            // The calendar layout's root must be a CalendarWeekView for this cast. When no day has
            // been picked yet, initialDay is pushed instead, and when both are null nothing is
            // pushed.
            TaskListView.Item.CalendarEntry -> (view as CalendarWeekView).apply {
                // The strip starts on the day shown, and a day picked on it becomes the day shown.
                (dayClickTrigger.value ?: initialDay)?.let { changeDayTrigger.onNext(it) }
                dayListener = { dayClickTrigger.onNext(it) }
            }
            // Static layouts with nothing to fill in.
            TaskListView.Item.Footer, TaskListView.Item.Empty -> Unit
        }
    }

    private fun bindGroup(container: LinearLayout, entries: List<TaskListView.Item.Entry<*>>) {
        // The container may be recycled from another group, so its old rows are removed before the
        // new ones are inflated into it.
        container.removeAllViews()
        entries.forEachIndexed { index, entry ->
            val row = LayoutInflater.from(container.context).inflate(R.layout.item_tasks_entry, container, false)
            // Dividers separate the rows inside a group: with three entries, rows 0 and 1 get one
            // and the last row does not.
            bindEntry(row, entry, index < entries.lastIndex)
            container.addView(row)
        }
    }

    private fun bindEntry(row: View, entry: TaskListView.Item.Entry<*>, divider: Boolean) {
        val icon = ViewCompat.requireViewById<ImageView>(row, R.id.entry_icon)
        ViewCompat.requireViewById<TextView>(row, R.id.entry_title).text = entry.origin.title
        ViewCompat.requireViewById<View>(row, R.id.entry_divider).visibility = if (divider) View.VISIBLE else View.GONE
        when (val origin = entry.origin) {
            is TaskList.Item.Task -> {
                // Set first so a recycled row loses its old icon. When iconUrl is present, the
                // vector loaded from it then replaces this default.
                icon.setImageResource(R.drawable.icon_resources_workout)
                origin.iconUrl?.let { GlideToVectorYou.init().with(row.context).load(Uri.parse(it), icon) }
            }
            is TaskList.Item.Lesson -> icon.setImageResource(R.drawable.icon_lesson)
            is TaskList.Item.Workout -> icon.setImageResource(R.drawable.icon_resources_workout)
            is TaskList.Item.Form -> icon.setImageResource(R.drawable.icon_form)
        }
        ViewCompat.requireViewById<ImageView>(row, R.id.entry_status).setImageResource(when (entry.status) {
            TaskListView.Status.DONE -> R.drawable.icon_task_done
            TaskListView.Status.UNDONE -> R.drawable.icon_task_undone
            TaskListView.Status.LOCKED -> R.drawable.icon_lock
            // All three of these statuses share the same empty icon.
            TaskListView.Status.UNKNOWN, TaskListView.Status.TODO, TaskListView.Status.NONE -> R.drawable.icon_task_empty
        })
        // The whole row reports the tap, including rows inside groups.
        row.setOnClickListener { onItemClick(entry) }
    }

    class RowHolder(view: View) : RecyclerView.ViewHolder(view)
}
