package com.norbevia.app.domain.structure.request

import com.norbevia.app.domain.structure.model.CalendarDay

/**
 * Asks for one day of [client]'s nutrition.
 */
data class GetNutritionSummaryRequest(
    val client: NutritionClient,
    val day: CalendarDay
)
