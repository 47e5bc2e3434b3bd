/*
 * It loads nothing itself. A local broadcast with action foodLogBroadcast carries a FoodLogList
 * under foodLog, and the receiver shows its items. The receiver is registered in onCreated and
 * removed in onDestroying, so broadcasts sent outside that span are not seen.
 */
package com.norbevia.app.presentation.front.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.norbevia.app.R
import com.norbevia.app.databinding.NutritionFoodlogFragmentBinding
import com.norbevia.app.domain.presentation.nutrition.FoodLogList
import com.norbevia.app.presentation.front.adapter.FoodLogAdapter
import com.norbevia.app.presentation.front.base.BaseFragment

/**
 * The nutrition screen's food-log tab: lists the foods of the day the screen broadcasts.
 */
class FoodLogFragment : BaseFragment<NutritionFoodlogFragmentBinding>() {

    private val foodLogReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A missing extra and a null items list both give an empty list, which shows the
            // no-content view.
            val items = (intent.getSerializableExtra("foodLog") as FoodLogList?)?.items.orEmpty()
            // A new adapter is set for each broadcast rather than the old one being updated.
            binding.recycler.adapter = FoodLogAdapter(items)
            binding.noContent.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    override val fragmentLayout: Int
        get() = R.layout.nutrition_foodlog_fragment

    override fun onCreated() {
        binding.recycler.layoutManager = LinearLayoutManager(mContext)
        LocalBroadcastManager.getInstance(mContext).registerReceiver(foodLogReceiver, IntentFilter("foodLogBroadcast"))
    }

    override fun onDestroying() {
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(foodLogReceiver)
    }
}
