package com.norbevia.app.domain.structure.request

import com.norbevia.app.domain.presentation.you.ProgressCalendar

/**
 * Asks for the progress of member [memberId] over [timeSpan].
 */
data class GetProgressSummaryRequest(
    val memberId: String,
    val timeSpan: ProgressCalendar
)
