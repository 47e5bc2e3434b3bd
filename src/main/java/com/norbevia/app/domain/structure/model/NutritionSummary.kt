package com.norbevia.app.domain.structure.model

import com.norbevia.app.domain.presentation.nutrition.FoodLogList

/**
 * The server's answer for one day of nutrition: the macros against the targets, and the foods logged.
 */
data class NutritionSummary(
    val nutrition: NutritionInfo?,
    val foodLog: FoodLogList?
)
