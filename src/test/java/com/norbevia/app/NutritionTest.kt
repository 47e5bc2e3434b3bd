/*
 * Drives the nutrition screen end to end under Robolectric against a backend started fresh for
 * each test. The coach logs in, picks a client on the Clients tab, and the client's main screen
 * opens on the Nutrition tab. Tests that need an empty day or no connected apps edit backend.state
 * before calling openNutrition, because the screen reads that state while it loads. openNutrition
 * also keeps the client screen's ActivityController in controller, so a test can later pause and
 * resume that screen. Values that load asynchronously are read through awaitValue, with blocks
 * that stay null until the expected text or list appears.
 */
package com.norbevia.app

import android.view.View
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import backend.BackendServer
import com.google.gson.JsonArray
import com.norbevia.app.domain.structure.model.CalendarDay
import com.norbevia.app.presentation.front.activity.ConnectAppActivity
import com.norbevia.app.presentation.front.activity.LoginActivity
import com.norbevia.app.presentation.front.activity.MainActivity
import com.norbevia.app.presentation.front.activity.SplashScreenActivity
import com.norbevia.app.presentation.front.fragment.ClientGroupedFragment
import com.norbevia.app.presentation.front.fragment.FoodLogFragment
import com.norbevia.app.presentation.front.fragment.NutritionFragment
import com.norbevia.app.presentation.front.view.CalendarWeekView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.util.Calendar

/**
 * The 400 by 2000 dp screen is tall enough for every food row to be attached to the RecyclerView,
 * which foods() needs because it counts only attached children.
 */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(qualifiers = "w400dp-h2000dp")
class NutritionTest {

    /**
     * Replaced before each test, so one test's edits to the state tree never reach the next test.
     */
    private lateinit var backend: BackendServer
    /**
     * Set by openNutrition to the client's MainActivity, the second MainActivity built there, not
     * the coach's.
     */
    private lateinit var controller: ActivityController<MainActivity>

    @Before
    fun startBackend() {
        // The package-level function is named in full because the plain name startBackend would
        // resolve to this member and call itself.
        backend = com.norbevia.app.startBackend()
    }

    @After
    fun stopBackend() = backend.stop()

    /** The coach logs in, acts as client 1 from the Clients tab and opens the Nutrition tab of the main screen. */
    private fun openNutrition(): MainActivity {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.email).setText("coach@norbevia.test")
        login.findViewById<EditText>(R.id.password).setText("coach-pass")
        login.findViewById<Button>(R.id.submit).performClick()
        // The intent started by the login screen only shows that login succeeded. A separate
        // splash screen is built, and its started intent opens the coach's main screen.
        awaitValue { shadowOf(login).nextStartedActivity }
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        val coach = Robolectric.buildActivity(MainActivity::class.java, awaitValue { shadowOf(splash).nextStartedActivity }).setup().get()
        openTab(coach, "Clients")
        // single() throws unless exactly one ClientGroupedFragment is attached, so the Clients tab
        // must already be showing.
        tap(coach.supportFragmentManager.fragments.filterIsInstance<ClientGroupedFragment>().single().requireView(), "Clara Client")
        // The tap on the client starts a second main screen, and that screen is the one acting as
        // the client for the rest of the test.
        val main = Robolectric.buildActivity(MainActivity::class.java, nextScreen(coach)).setup().also { controller = it }.get()
        openTab(main, "Nutrition")
        return main
    }

    private fun MainActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun MainActivity.nutritionView(): View = supportFragmentManager.fragments.filterIsInstance<NutritionFragment>().single().requireView()

    /**
     * Switches to the food log tab first, then idles the main looper so rows posted by that switch
     * get bound. It returns only the titles of attached rows, so callers wait on the list size
     * rather than trusting the first read.
     */
    private fun MainActivity.foods(): List<String> {
        findViewById<View>(R.id.foodLogTab).performClick()
        val list = supportFragmentManager.fragments.filterIsInstance<FoodLogFragment>().single().requireView()
            .findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.title).text.toString() }
    }

    @Test
    fun theClientsDayShowsItsTotalsAndFoodsFromTheServer() {
        val main = openNutrition()
        // Waiting for a non-empty calorie amount makes sure the totals are loaded before all eight
        // views are read at once.
        awaitValue { main.findViewById<TextView>(R.id.amountOfCalories)?.text?.takeIf { it.isNotEmpty() } }
        // For each of calories, carbs, protein and fats, the list holds the logged amount and then
        // its "of" target, in the same order as the ids below.
        assertEquals(listOf("1000", "of 2000", "89", "of 250", "72", "of 120", "38", "of 70"),
            listOf(R.id.amountOfCalories, R.id.expected_calories, R.id.amountOfCarbs, R.id.expected_carbs,
                R.id.amountOfProteins, R.id.expected_protein, R.id.amountOfFats, R.id.expected_fats).map { main.text(it) })
        // A list that is only partly bound has fewer than three titles and yields null, so the
        // wait lasts until all three rows are present.
        assertEquals(listOf("Oatmeal with berries", "Chicken salad", "Greek yogurt"), awaitValue { main.foods().takeIf { it.size == 3 } })
        assertEquals(View.VISIBLE, main.nutritionView().findViewById<View>(R.id.top_bar_view).visibility)
    }

    @Test
    fun aDayWithNothingLoggedShowsNoShares() {
        // Client 1's day gets an empty foods array before the screen opens, so it loads a day with
        // nothing logged.
        backend.state.getAsJsonObject("nutrition").getAsJsonObject("1").add("foods", JsonArray())
        val main = openNutrition()
        // A total of "0" marks that the empty day has loaded.
        awaitValue { main.findViewById<TextView>(R.id.amountOfCalories)?.text?.takeIf { it == "0" } }
        // The second page of macrosPager holds the percentage views. With zero totals, fatsPercent
        // stays blank instead of showing a share.
        main.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.macrosPager).currentItem = 1
        assertEquals("", awaitValue { main.findViewById<TextView>(R.id.fatsPercent) }.text.toString())
    }

    @Test
    fun thePreviousDayChangesTotalsFoodsAndTheWeekStrip() {
        val main = openNutrition()
        awaitValue { main.findViewById<TextView>(R.id.amountOfCalories)?.text?.takeIf { it.isNotEmpty() } }
        main.nutritionView().findViewById<View>(R.id.previous_date).performClick()
        // The wait lasts until the total differs from the first day's 1000; the day before totals
        // 1020.
        assertEquals("1020", awaitValue { main.text(R.id.amountOfCalories).takeIf { it != "1000" } })
        assertEquals(listOf("Scrambled eggs", "Salmon with rice"), awaitValue { main.foods().takeIf { it.size == 2 } })
        val week = main.nutritionView().findViewById<CalendarWeekView>(R.id.calendar_week)
        // The week strip's dayClickTrigger should hold the CalendarDay made by moving back one day
        // of the month, matching the previous_date click.
        assertEquals(CalendarDay { add(Calendar.DAY_OF_MONTH, -1) }, week.dayClickTrigger.value)
    }

    @Test
    fun withoutAConnectedAppOneIsConnectedAndTheDayShows() {
        // An empty apps array makes the screen show notConnectedPlaceholder instead of the day.
        backend.state.getAsJsonObject("nutrition").getAsJsonObject("1").add("apps", JsonArray())
        val main = openNutrition()
        tap(awaitValue { main.nutritionView().findViewById<View>(R.id.notConnectedPlaceholder).takeIf { it.visibility == View.VISIBLE } }, "Connect")
        // Started activities are drained until one has an explicit component. If the queue runs
        // empty first, first() throws NoSuchElementException.
        val intent = generateSequence { shadowOf(main).nextStartedActivity }.first { it.component != null }
        val screen = Robolectric.buildActivity(ConnectAppActivity::class.java, intent).setup().get()
        tap(screen, "Cronometer")
        // The backend records the connection asynchronously, so the test waits until exactly one
        // app is stored.
        awaitValue { backend.state.getAsJsonObject("nutrition").getAsJsonObject("1").getAsJsonArray("apps").takeIf { it.size() == 1 } }
        // Only the tapped app's switch ends up checked; the other two stay off.
        assertEquals(listOf(false, true, false), listOf("MyFitnessPal", "Cronometer", "MacroFirst").map { (find(screen.window.decorView, it) as CompoundButton).isChecked })
        screen.finish()
        // After the connect screen finishes, the client screen goes through pause and resume
        // again, and the waits below expect the day to show afterwards.
        controller.pause().resume()
        assertEquals("1000", awaitValue { main.findViewById<TextView>(R.id.amountOfCalories)?.text?.toString()?.takeIf { it.isNotEmpty() } })
        assertEquals(listOf("Oatmeal with berries", "Chicken salad", "Greek yogurt"), awaitValue { main.foods().takeIf { it.size == 3 } })
    }
}
