package com.norbevia.app.domain.presentation.nutrition

import com.norbevia.app.domain.architecture.mvp.View
import com.norbevia.app.domain.structure.model.CalendarDay
import com.norbevia.app.domain.structure.model.NutritionInfo
import com.norbevia.app.domain.structure.request.NutritionClient
import io.reactivex.Observable

/**
 * The nutrition screen: one day's macros and food log, or a prompt to connect a tracking app.
 */
interface NutritionView : View {

    /** Fires when the screen shows again; reloads the connected apps and the day. */
    val reloadTrigger: Observable<Unit>

    /** The day picked. */
    val dayClickTrigger: Observable<CalendarDay>

    val client: NutritionClient

    /** True when the logged user is the client; false when a coach impersonates one. */
    val isClient: Boolean

    /** Asks to connect an app for [client]. */
    fun presentConnectionScreen(client: NutritionClient)

    fun presentMainContent()

    fun presentData(nutritionSummary: NutritionInfo?, list: FoodLogList)

    fun presentTopBar()
}
