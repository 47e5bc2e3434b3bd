/*
 * Shows a fixed list of logged foods, each row the food's name and its calories, in the single
 * layout given to the base binding adapter. The list is set at construction, so showing other
 * items takes a new adapter.
 */
package com.norbevia.app.presentation.front.adapter

import com.norbevia.app.R
import com.norbevia.app.databinding.NutritionListItemBinding
import com.norbevia.app.domain.presentation.nutrition.FoodLogList
import com.norbevia.app.presentation.front.base.adapter.BaseBindingAdapter
import com.norbevia.app.presentation.front.base.adapter.BaseViewHolder

/**
 * The rows of a day's food log: each food's name and calories.
 */
class FoodLogAdapter(private val items: List<FoodLogList.Item>) : BaseBindingAdapter() {

    override fun viewTypeToLayoutId(viewType: Int): Int = R.layout.nutrition_list_item

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = items[position]
        (holder.binder as NutritionListItemBinding).apply {
            title.text = item.name
            // A missing calorie value is shown as "0".
            goal.text = root.context.getString(R.string.nutrition_kcal, item.kcal ?: "0")
        }
    }
}
