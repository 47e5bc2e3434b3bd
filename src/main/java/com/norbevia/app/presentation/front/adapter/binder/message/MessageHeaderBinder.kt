/*
 * Labels a day header in the message list by comparing its date with today and yesterday. All
 * three are calendars in the header's own time zone. Any other day falls back to a medium date
 * format in that same zone.
 */
package com.norbevia.app.presentation.front.adapter.binder.message

import android.content.Context
import androidx.databinding.ViewDataBinding
import com.norbevia.app.R
import com.norbevia.app.databinding.ItemMessageHeaderBinding
import com.norbevia.app.domain.presentation.message.MessageListView
import com.norbevia.app.presentation.front.base.adapter.DataBinder
import java.text.DateFormat
import java.util.Calendar

/**
 * Shows the day of the messages below: today, yesterday, or the date.
 */
class MessageHeaderBinder(private val context: Context) :
    DataBinder<MessageListView.Item.Header>(MessageListView.Item.Header::class, R.layout.item_message_header) {

    override fun bind(view: ViewDataBinding, item: MessageListView.Item.Header) {
        val day = Calendar.getInstance(item.timezone).apply { time = item.date }
        val today = Calendar.getInstance(item.timezone)
        // Subtracting from the day of year rolls the year back as well, so on 1 January this gives
        // 31 December of the previous year.
        val yesterday = Calendar.getInstance(item.timezone).apply { add(Calendar.DAY_OF_YEAR, -1) }
        (view as ItemMessageHeaderBinding).date.text = when {
            sameDay(day, today) -> context.getString(R.string.message_today)
            sameDay(day, yesterday) -> context.getString(R.string.message_yesterday)
            else -> DateFormat.getDateInstance(DateFormat.MEDIUM).apply { timeZone = item.timezone }.format(item.date)
        }
    }

    /**
     * Compares calendar year and day of year, not instants, so 08:00 and 23:00 on one day match.
     * This holds because bind builds all calendars in one zone.
     */
    private fun sameDay(first: Calendar, second: Calendar) =
        first.get(Calendar.YEAR) == second.get(Calendar.YEAR) && first.get(Calendar.DAY_OF_YEAR) == second.get(Calendar.DAY_OF_YEAR)
}
