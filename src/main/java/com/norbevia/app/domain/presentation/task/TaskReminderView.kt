package com.norbevia.app.domain.presentation.task

import com.norbevia.app.domain.architecture.mvp.View
import com.norbevia.app.domain.structure.model.CalendarDay

/**
 * The reminder screen: the tasks of a day still to be checked off.
 */
interface TaskReminderView : View {

    /** Opens the reminder for [day]. */
    data class Request(val day: CalendarDay)

    data class Item(val title: String, val iconUrl: String?, val checked: Boolean)
}
