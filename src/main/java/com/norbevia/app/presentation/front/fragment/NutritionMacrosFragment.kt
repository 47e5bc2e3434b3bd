/*
 * It listens for the same foodLogBroadcast action as FoodLogFragment but reads nutritionSummary
 * rather than foodLog, so one broadcast can feed both tabs. The receiver lives from onViewCreated
 * to onDestroyView and reaches the pager through view, which is null outside that span.
 */
package com.norbevia.app.presentation.front.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager2.widget.ViewPager2
import com.norbevia.app.R
import com.norbevia.app.domain.structure.model.NutritionInfo
import com.norbevia.app.presentation.front.adapter.MacrosViewPagerAdapter

/**
 * The nutrition screen's macros tab: the day's macros the screen broadcasts, as progress circles
 * and as a pie chart (two pages).
 */
class NutritionMacrosFragment : Fragment(R.layout.nutrition_macros_fragment) {

    private val nutritionReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A day with no nutrition clears the pages.
            val nutrition = intent.getSerializableExtra("nutritionSummary") as NutritionInfo?
            view?.findViewById<ViewPager2>(R.id.macrosPager)?.adapter = nutrition?.let { MacrosViewPagerAdapter(it) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registration is tied to the view and paired with onDestroyView, so a view recreated from
        // the back stack registers again.
        LocalBroadcastManager.getInstance(view.context).registerReceiver(nutritionReceiver, IntentFilter("foodLogBroadcast"))
    }

    override fun onDestroyView() {
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(nutritionReceiver)
        super.onDestroyView()
    }
}
