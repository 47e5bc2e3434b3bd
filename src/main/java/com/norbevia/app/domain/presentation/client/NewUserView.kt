package com.norbevia.app.domain.presentation.client

import com.norbevia.app.domain.architecture.mvp.View
import com.norbevia.app.domain.presentation.account.ListItem
import com.norbevia.app.domain.presentation.task.AssignmentType
import com.norbevia.app.domain.presentation.timezone.TimeZoneView
import com.norbevia.app.domain.structure.model.CalendarDay
import com.norbevia.app.domain.structure.model.ClientTask
import com.norbevia.app.domain.structure.model.UserProfile
import com.norbevia.app.domain.structure.request.GetClientTasksRequest
import io.reactivex.Observable
import java.util.Locale

/**
 * The form a coach fills in to register a new client.
 */
interface NewUserView : View {

    val locale: Locale

    val submitForm: Observable<Unit>

    /** The id of a tapped row (an AssignmentType name). */
    val onItemClick: Observable<String>

    val dayClickTrigger: Observable<CalendarDay>

    /** What was picked for an assignment row. */
    val assignTask: Observable<Pair<AssignmentType, ClientTask>>

    /** A switch row's id and its new state. */
    val onItemSwitch: Observable<Pair<String, Boolean>>

    /** A picker row's id and the position picked in its list. */
    val onItemSelected: Observable<Pair<String, Int>>

    /** The new text of a field and the field. */
    val onTextChanged: Observable<Pair<String?, ListItem.EditTextItem>>

    fun getTextContent(id: String): String

    fun displayForm(items: List<ListItem>)

    fun displayTimezones(timezones: List<TimeZoneView.Item.TimeZone>, profile: UserProfile)

    fun manageSelection(request: GetClientTasksRequest)

    fun enableSubmit()

    fun disableSubmit()

    fun presentHome()
}
