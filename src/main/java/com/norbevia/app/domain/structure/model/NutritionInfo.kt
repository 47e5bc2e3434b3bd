package com.norbevia.app.domain.structure.model

import java.io.Serializable

/**
 * A day's nutrition: what was eaten (summary) against the member's targets, in kcal and grams.
 */
data class NutritionInfo(
    val summary: Macros?,
    val target: Macros?
) : Serializable {

    /**
     * Calories and the three macros, as the server writes them (decimal text, e.g. "1834.7").
     */
    data class Macros(
        val kcal: String?,
        val carbs: String?,
        val protein: String?,
        val fat: String?
    ) : Serializable {

        /** Grams of fat; 0 when absent or not a number. */
        fun fats(): Float = fat.grams()

        /** Grams of protein; 0 when absent or not a number. */
        fun proteins(): Float = protein.grams()

        /** Grams of carbohydrates; 0 when absent or not a number. */
        fun carbs(): Float = carbs.grams()

        private fun String?.grams(): Float = this?.toFloatOrNull() ?: 0f
    }
}
