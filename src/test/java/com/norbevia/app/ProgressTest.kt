/*
 * Tests the Progress tab for a logged-in client. openProgress turns off communities for the first
 * organization before login, and the main screen is built straight from the login screen's started
 * intent. ProgressMainFragment hosts child ProgressFragments, one for streaks and one for
 * programs. shownTab returns the view of whichever one is not hidden. Summaries load
 * asynchronously, so each test waits for a non-empty tasksDone text before acting.
 */
package com.norbevia.app

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import backend.BackendServer
import com.norbevia.app.presentation.front.activity.LoginActivity
import com.norbevia.app.presentation.front.activity.MainActivity
import com.norbevia.app.presentation.front.fragment.ProgressFragment
import com.norbevia.app.presentation.front.fragment.ProgressMainFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Each test starts from a new backend and edits its state before logging in.
 */
@RunWith(RobolectricTestRunner::class)
class ProgressTest {

    private lateinit var backend: BackendServer

    @Before
    fun startBackend() {
        // Named in full because the plain name would resolve to this member and call itself.
        backend = com.norbevia.app.startBackend()
    }

    @After
    fun stopBackend() = backend.stop()

    /** With communities off, the client logs in and opens the Progress tab of the main screen. */
    private fun openProgress(): MainActivity {
        // Changed before login, so the organization permissions the app receives at login already
        // have communities off.
        backend.state.getAsJsonArray("organizations")[0].asJsonObject.getAsJsonObject("permissions").addProperty("isCommunityEnabled", false)
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.email).setText("client@norbevia.test")
        login.findViewById<EditText>(R.id.password).setText("client-pass")
        login.findViewById<Button>(R.id.submit).performClick()
        val main = Robolectric.buildActivity(MainActivity::class.java, awaitValue { shadowOf(login).nextStartedActivity }).setup().get()
        // Opening the Progress tab shows the streaks tab with the week summary first.
        openTab(main, "Progress")
        return main
    }

    /** The progress tab shown now (streaks or programs). */
    private fun MainActivity.shownTab(): View =
        supportFragmentManager.fragments.filterIsInstance<ProgressMainFragment>().single().childFragmentManager.fragments
            .filterIsInstance<ProgressFragment>().single { !it.isHidden }.requireView()

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun theClientsWeekSummaryFromTheServerIsShown() {
        val main = openProgress()
        val tab = main.shownTab()
        assertEquals("9 of 12 tasks done", awaitValue { tab.text(R.id.tasksDone).takeIf { it.isNotEmpty() } })
        // The streak texts are read right after the summary appears, because they are expected to
        // come from the same load.
        assertEquals(listOf("1 days in a row", "Best streak: 4 days"), listOf(tab.text(R.id.currentStreak), tab.text(R.id.bestStreak)))
        val progressMain = main.supportFragmentManager.fragments.filterIsInstance<ProgressMainFragment>().single().requireView()
        // client_tool_Bar is checked on the outer ProgressMainFragment view, not on the tab's own
        // view.
        assertEquals(View.VISIBLE, progressMain.findViewById<View>(R.id.client_tool_Bar).visibility)
    }

    @Test
    fun pickingTheMonthShowsTheMonthSummary() {
        val main = openProgress()
        val tab = main.shownTab()
        awaitValue { tab.text(R.id.tasksDone).takeIf { it.isNotEmpty() } }
        tab.findViewById<View>(R.id.month).performClick()
        // The wait lasts until the text differs from the week summary, so it cannot pass on the
        // week values still shown.
        assertEquals("32 of 40 tasks done", awaitValue { tab.text(R.id.tasksDone).takeIf { it != "9 of 12 tasks done" } })
        assertEquals("Best streak: 7 days", tab.text(R.id.bestStreak))
    }

    @Test
    fun theProgramsTabShowsEachProgramsCount() {
        val main = openProgress()
        awaitValue { main.shownTab().text(R.id.tasksDone).takeIf { it.isNotEmpty() } }
        main.findViewById<View>(R.id.programs).performClick()
        // Idling the main looper lets the tab switch finish, so shownTab finds the programs tab as
        // the only visible one.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val programs = main.shownTab().findViewById<LinearLayout>(R.id.programsView)
        assertEquals(View.VISIBLE, programs.visibility)
        assertEquals(View.GONE, main.shownTab().findViewById<View>(R.id.streaksView).visibility)
        // programsView holds one TextView per program, each giving its name and how many tasks are
        // done.
        assertEquals(listOf("Daily Habits: 3 of 3 done", "Strength Basics: 1 of 1 done"),
            (0 until programs.childCount).map { (programs.getChildAt(it) as TextView).text.toString() })
    }
}
