/*
 * Renders a month grid from CalendarView items, each cell a plain centred TextView: weekday
 * headers, empty blanks, and day numbers coloured by selection and task status. setItems replaces
 * the whole list and redraws every cell. A tap on an enabled day passes its CalendarDay to
 * onDayClick.
 */
package com.norbevia.app.presentation.front.adapter

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.norbevia.app.R
import com.norbevia.app.domain.presentation.calendar.CalendarView
import com.norbevia.app.domain.structure.model.CalendarDay
import com.norbevia.app.domain.structure.model.TaskStatus

/**
 * The cells of the month calendar: weekday names, blanks before the 1st, then the days.
 */
class CalendarAdapter(
    private val onDayClick: (CalendarDay) -> Unit
) : RecyclerView.Adapter<CalendarAdapter.CellHolder>() {

    private var items = listOf<CalendarView.Item>()

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<CalendarView.Item>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CellHolder {
        // Cells are 40 dp tall, converted to pixels; at a density of 2.625 that is 105 px.
        val size = (40 * parent.resources.displayMetrics.density).toInt()
        return CellHolder(TextView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size)
            gravity = Gravity.CENTER
        })
    }

    override fun onBindViewHolder(holder: CellHolder, position: Int) {
        val cell = holder.cell
        val context = cell.context
        // Holders are reused across cell kinds, so any background, fade, click listener or bold
        // face left from an earlier day is cleared before this cell is bound.
        cell.background = null
        cell.alpha = 1f
        cell.setOnClickListener(null)
        cell.setTypeface(null, Typeface.NORMAL)
        when (val item = items[position]) {
            is CalendarView.Item.WeekDay -> {
                cell.text = item.name
                cell.setTextColor(ContextCompat.getColor(context, R.color.text_secondary))
            }
            CalendarView.Item.Blank -> cell.text = ""
            is CalendarView.Item.Day -> {
                cell.text = item.day.day.toString()
                // Colour priority: a selected day is white whatever its status, then a done day,
                // then an undone day, and otherwise the primary text colour.
                cell.setTextColor(ContextCompat.getColor(context, when {
                    item.isSelected -> android.R.color.white
                    item.status == TaskStatus.DONE -> R.color.tasks_done
                    item.status == TaskStatus.UNDONE -> R.color.tasks_undone
                    else -> R.color.text_primary
                }))
                if (item.isSelected) cell.setBackgroundResource(R.drawable.background_calendar_selected)
                if (item.isToday) cell.setTypeface(null, Typeface.BOLD)
                // A disabled day is faded to 30% and gets no listener, so taps on it do nothing.
                if (item.isEnabled) cell.setOnClickListener { onDayClick(item.day) } else cell.alpha = 0.3f
            }
        }
    }

    class CellHolder(val cell: TextView) : RecyclerView.ViewHolder(cell)
}
