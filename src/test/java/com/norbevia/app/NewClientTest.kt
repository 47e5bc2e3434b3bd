/*
 * Covers a coach's work with clients: registering a new client through the form, a rejected email,
 * submit being disabled while the email is empty, and acting as an existing client to assign an
 * action, add and pin a note, save a custom workout and read the progress summary. Before each
 * test, start() logs in as the coach and keeps the intent the splash screen starts next, so every
 * test can rebuild the coach's main screen from it. field(), pick() and clientsTab() find views by
 * their visible text, and pick() hands a list screen's result back to the form the way the
 * platform would. After a change, the tests check the backend's stored state and reload the screen
 * with pause and resume.
 */
package com.norbevia.app

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import backend.BackendServer
import com.norbevia.app.presentation.front.activity.CustomWorkoutActivity
import com.norbevia.app.presentation.front.activity.LoginActivity
import com.norbevia.app.presentation.front.activity.MainActivity
import com.norbevia.app.presentation.front.activity.ManageClientTasksActivity
import com.norbevia.app.presentation.front.activity.NewUserActivity
import com.norbevia.app.presentation.front.activity.SplashScreenActivity
import com.norbevia.app.presentation.front.fragment.ClientGroupedFragment
import com.norbevia.app.presentation.front.fragment.ClientProgressFragment
import com.norbevia.app.presentation.front.fragment.NotesFragment
import com.norbevia.app.presentation.front.fragment.TaskListFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import androidx.appcompat.app.AlertDialog

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class NewClientTest {

    private lateinit var backend: BackendServer

    /**
     * The splash screen's intent after the coach's login; every test builds its main screen from
     * it.
     */
    private lateinit var home: Intent

    @Before
    fun start() {
        backend = startBackend()
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.email).setText("coach@norbevia.test")
        login.findViewById<EditText>(R.id.password).setText("coach-pass")
        login.findViewById<Button>(R.id.submit).performClick()
        // Waits for the login to finish before a splash screen is built.
        awaitValue { shadowOf(login).nextStartedActivity }
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        home = awaitValue { shadowOf(splash).nextStartedActivity }
    }

    @After
    fun stop() = backend.stop()

    /** The form's field under the label [label]. */
    private fun field(form: Activity, label: String): EditText = (awaitValue { find(form.window.decorView, label) }.parent as ViewGroup).findViewById(R.id.item_content)

    /** Taps the row [row], picks [choice] in the list it opens and hands the pick back to the form. */
    private fun pick(form: Activity, row: String, choice: String) {
        tap(form, row)
        // The form's started-for-result intent also starts the list, and the list's result code
        // and intent are passed back to the form.
        val started = shadowOf(form).nextStartedActivityForResult
        val list = Robolectric.buildActivity(ManageClientTasksActivity::class.java, started.intent).setup().get()
        tap(list, choice)
        // Tapping a choice finishes the list screen.
        assertTrue(list.isFinishing)
        shadowOf(form).receiveResult(started.intent, shadowOf(list).resultCode, shadowOf(list).resultIntent)
        awaitValue { find(form.window.decorView, choice) }
    }

    /** The coach's main screen on the Clients tab, once [client] is listed. */
    private fun clientsTab(client: String) = Robolectric.buildActivity(MainActivity::class.java, home).setup().also { main ->
        openTab(main.get(), "Clients")
        awaitValue { find(main.get().clients(), client) }
        Unit
    }

    private fun MainActivity.clients() = supportFragmentManager.fragments.filterIsInstance<ClientGroupedFragment>().single().requireView()

    /** The new-client form, opened by the Clients tab's add control. */
    private fun openForm(main: MainActivity): Activity {
        // The action control on the Clients tab opens the new-client form.
        main.clients().findViewById<View>(R.id.action).performClick()
        return Robolectric.buildActivity(NewUserActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
    }

    @Test
    fun aCoachRegistersAClientWithAProgramAndACoach() {
        val main = clientsTab("Eli Evans")
        val form = openForm(main.get())
        field(form, "First name").setText("Nora")
        field(form, "Last name").setText("Newman")
        field(form, "Email").setText("nora@norbevia.test")
        // Tapping the current timezone row opens a list dialog whose second entry is London.
        tap(form, "(UTC-05:00) New York")
        val zones = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("(UTC+00:00) London", zones.listView.adapter.getItem(1))
        // Picks position 1, the London entry, which is stored as "Europe/London".
        zones.listView.performItemClick(null, 1, 1)
        pick(form, "Choose a program", "Strong start")
        pick(form, "Choose a coach", "Carl Coach")
        tap(form, "Send program invite")
        form.findViewById<View>(R.id.current_date).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // Tapping current_date opens a dialog fragment tagged "dialog" once the main looper has
        // run its queued work.
        assertTrue((form as NewUserActivity).supportFragmentManager.findFragmentByTag("dialog") != null)
        val submit = form.findViewById<Button>(R.id.done)
        assertTrue(submit.isEnabled)
        submit.performClick()
        awaitValue { form.isFinishing.takeIf { it } }
        // single() throws unless exactly one stored user has the new email.
        val client = backend.list("users").map { it.asJsonObject }.single { it["email"].asString == "nora@norbevia.test" }
        assertEquals("Nora Newman", client["name"].asString)
        // "Strong start" is stored as program g1, and "Carl Coach" as coach id "2".
        assertEquals("g1", client["programId"].asString)
        assertEquals("Europe/London", client["timezone"].asString)
        assertEquals(listOf("2"), client["coaches"].asJsonArray.map { it.asString })
        assertTrue(client["sendInvite"].asBoolean)
        // The chosen program gives the new client a plan of three tasks, stored under the client's
        // id.
        assertEquals(3, backend.state.getAsJsonObject("plans").getAsJsonArray(client["id"].asString).size())
        main.pause().resume()
        awaitValue { find(main.get().clients(), "Nora Newman") }
    }

    @Test
    fun aTakenEmailShowsItsError() {
        val form = openForm(clientsTab("Eli Evans").get())
        field(form, "First name").setText("Dana")
        field(form, "Last name").setText("Diaz")
        field(form, "Email").setText("dana@norbevia.test")
        form.findViewById<Button>(R.id.done).performClick()
        // The toast shows the HTTP status and the server's message, because this email already
        // belongs to a user.
        assertEquals("HTTP 409 A user with this email already exists", awaitValue { ShadowToast.getTextOfLatestToast() })
        assertFalse(form.isFinishing)
    }

    @Test
    fun submitStaysOffWhileTheEmailIsEmpty() {
        // Built with no intent, without going through the Clients tab.
        val form = Robolectric.buildActivity(NewUserActivity::class.java).setup().get()
        val submit = form.findViewById<Button>(R.id.done)
        field(form, "First name").setText("Nora")
        field(form, "Last name").setText("Newman")
        assertFalse(submit.isEnabled)
        field(form, "Email").setText("nora@norbevia.test")
        assertTrue(submit.isEnabled)
        // Clearing the email turns submit off again.
        field(form, "Email").setText("")
        assertFalse(submit.isEnabled)
    }

    @Test
    fun aCoachActsAsAClientFromTheClientsTabAndAssignsThemAnAction() {
        val tab = clientsTab("Clara Client").get()
        // The client list shows the tag groups "Beginner" and "Untagged".
        assertTrue(find(tab.clients(), "Beginner") != null && find(tab.clients(), "Untagged") != null)
        tap(tab.clients(), "Clara Client")
        // Tapping a client starts a main screen acting as that client, with the impersonated set
        // of tabs.
        val main = Robolectric.buildActivity(MainActivity::class.java, nextScreen(tab)).setup()
        assertEquals(listOf("Home", "Progress", "Data", "Nutrition", "Notes"), awaitValue { navbarTitles(main.get()).takeIf { it.isNotEmpty() } })
        val list = awaitValue { main.get().supportFragmentManager.fragments.filterIsInstance<TaskListFragment>().firstOrNull()?.view }
        // The add control appears only once the task list has loaded; it opens the add menu.
        awaitValue { list.findViewById<View>(R.id.add_actions).takeIf { it.visibility == View.VISIBLE } }.performClick()
        list.findViewById<View>(R.id.add_action_layout).performClick()
        val assign = Robolectric.buildActivity(ManageClientTasksActivity::class.java, shadowOf(main.get()).nextStartedActivity).setup().get()
        tap(assign, "Stretch for 10 minutes")
        awaitValue { assign.isFinishing.takeIf { it } }
        // Plans are stored by client id, so Clara's plan is under "1" and the assigned action is
        // its last entry.
        assertEquals("Stretch for 10 minutes", backend.state.getAsJsonObject("plans").getAsJsonArray("1").last().asJsonObject["title"].asString)
        main.pause().resume()
        // The list view captured before the pause is searched after the resume.
        awaitValue { find(list, "Stretch for 10 minutes") }
        openTab(main.get(), "Data")
        // The Data tab shows Clara's weight of 71.9 kg.
        awaitValue { find(main.get().window.decorView, "71.9 kg") }
    }

    /** The main screen of Clara Client, acted as from the Clients tab. */
    private fun actAsClara(): MainActivity {
        val tab = clientsTab("Clara Client").get()
        tap(tab.clients(), "Clara Client")
        return Robolectric.buildActivity(MainActivity::class.java, nextScreen(tab)).setup().get()
    }

    @Test
    fun aNoteAddedIsListedAndPinnedFirst() {
        val main = actAsClara()
        openTab(main, "Notes")
        val notes = main.supportFragmentManager.fragments.filterIsInstance<NotesFragment>().single().requireView()
        awaitValue { find(notes, "Prefers morning sessions") }
        notes.findViewById<View>(R.id.action).performClick()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        (shadowOf(dialog).view as EditText).setText("Knee injury in 2022")
        tap(dialog.window!!.decorView, "OK")
        tap(notes, "Knee injury in 2022")
        // Tapping a note opens a dialog whose "Pin post" entry moves the note to the first row of
        // the list.
        tap(ShadowDialog.getLatestDialog().window!!.decorView, "Pin post")
        awaitValue { find(notes.findViewById<ViewGroup>(R.id.recycler).getChildAt(0), "Knee injury in 2022") }
    }

    @Test
    fun aCustomWorkoutSavedShowsInTheClientsPlan() {
        val main = actAsClara()
        val list = awaitValue { main.supportFragmentManager.fragments.filterIsInstance<TaskListFragment>().firstOrNull()?.view }
        awaitValue { list.findViewById<View>(R.id.add_actions).takeIf { it.visibility == View.VISIBLE } }.performClick()
        list.findViewById<View>(R.id.add_workout_layout).performClick()
        val workout = Robolectric.buildActivity(CustomWorkoutActivity::class.java, nextScreen(main)).setup().get()
        field(workout, "Title").setText("Hotel room circuit")
        field(workout, "Exercises (comma-separated)").setText("Air squat, Plank")
        workout.findViewById<Button>(R.id.done).performClick()
        awaitValue { workout.isFinishing.takeIf { it } }
        // Switching away to Progress and back to Home makes the Home list show the saved workout.
        openTab(main, "Progress")
        openTab(main, "Home")
        awaitValue { find(list, "Hotel room circuit") }
    }

    @Test
    fun theProgressTabShowsTheClientsSummary() {
        val main = actAsClara()
        openTab(main, "Progress")
        // The summary reads "9 of 12 tasks done" for Clara's fixture data.
        awaitValue { find(main.supportFragmentManager.fragments.filterIsInstance<ClientProgressFragment>().single().requireView(), "9 of 12 tasks done") }
    }
}
