/*
 * Declares a class whose constructor holds a GetNutritionSummary and a GetConfiguration operation;
 * it defines no methods.
 */
package com.norbevia.app.domain.presentation.nutrition

import com.norbevia.app.data.operation.config.GetConfiguration
import com.norbevia.app.data.operation.nutrition.GetNutritionSummary

@Suppress("unused")
class NutritionFoodLogPresenter(
    private val getNutritionSummary: GetNutritionSummary,
    private val getConfiguration: GetConfiguration
)
