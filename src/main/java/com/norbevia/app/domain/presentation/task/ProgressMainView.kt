package com.norbevia.app.domain.presentation.task

import com.norbevia.app.domain.architecture.mvp.View
import com.norbevia.app.domain.presentation.client.UserType
import com.norbevia.app.domain.presentation.you.ProgressCalendar
import com.norbevia.app.domain.structure.model.ProgressSummary
import com.norbevia.app.domain.structure.request.GetProgressRequest
import io.reactivex.Observable

/**
 * The progress screen: loads a member's progress for a time span and hands it to its tabs.
 */
interface ProgressMainView : View {

    /** Fires with the time span to load. */
    val reloadTrigger: Observable<ProgressCalendar>

    val userType: UserType

    val progressHeader: ProgressHeader

    /** Whose progress: the user's own, or a coach's client. */
    val request: GetProgressRequest

    fun dispatchData(data: ProgressSummary)
}
