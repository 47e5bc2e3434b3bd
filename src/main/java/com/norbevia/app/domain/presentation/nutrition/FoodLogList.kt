package com.norbevia.app.domain.presentation.nutrition

import java.io.Serializable

/**
 * The foods logged on a day, each with its calories.
 */
data class FoodLogList(val items: List<Item>) : Serializable {

    /** One logged food: its name and calories (decimal text). */
    data class Item(
        val name: String,
        val kcal: String?
    ) : Serializable
}
