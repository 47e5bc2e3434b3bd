/*
 * Robolectric UI tests of the client's day plan shown by MainActivity's TaskListFragment, each
 * checked against the backend's JSON state. login drives the login form and returns the intent it
 * starts, open builds MainActivity from that intent, and tasks waits for the fragment's view. The
 * text helpers walk the view tree: tap climbs from a matched label to a clickable ancestor, and
 * shown waits until the list contains a given text. The lambdas hand awaitValue null, often
 * through takeIf, until their condition holds, and the value it returns is used as non-null.
 */
package com.norbevia.app

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.norbevia.app.domain.presentation.client.UserType
import com.norbevia.app.domain.presentation.task.AssignmentType
import com.norbevia.app.domain.structure.model.CalendarDay
import com.norbevia.app.domain.structure.model.Client
import com.norbevia.app.domain.structure.request.GetClientTasksRequest
import com.norbevia.app.presentation.front.activity.CustomWorkoutActivity
import com.norbevia.app.presentation.front.activity.LoginActivity
import com.norbevia.app.presentation.front.activity.MainActivity
import com.norbevia.app.presentation.front.activity.ManageClientTasksActivity
import com.norbevia.app.presentation.front.activity.ResourceDisplayActivity
import com.norbevia.app.presentation.front.activity.TaskReminderActivity
import com.norbevia.app.presentation.front.activity.viewer.PDFViewerActivity
import com.norbevia.app.presentation.front.fragment.TaskListFragment
import com.norbevia.app.presentation.injection.injected.ParametersSerializer
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class TasksTest {

    /**
     * JUnit makes a new instance for each test, so every test gets its own backend from
     * startBackend, and stop() shuts it down afterwards.
     */
    private val backend = startBackend()

    @After
    fun stop() = backend.stop()

    /**
     * Fills in and submits the login form, then returns the intent the login screen starts; the
     * caller chooses which activity to build from it.
     */
    private fun login(email: String, password: String): Intent {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.email).setText(email)
        login.findViewById<EditText>(R.id.password).setText(password)
        login.findViewById<Button>(R.id.submit).performClick()
        return awaitValue { shadowOf(login).nextStartedActivity }
    }

    private fun client() = open(login("client@norbevia.test", "client-pass"))

    private fun open(intent: Intent) = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()

    /**
     * Null until MainActivity has added a TaskListFragment and that fragment has a view.
     */
    private fun tasks(main: MainActivity) = awaitValue { main.supportFragmentManager.fragments.filterIsInstance<TaskListFragment>().firstOrNull()?.view }

    /**
     * Collects TextViews depth-first in child order, so rows that a RecyclerView has not laid out
     * are never seen.
     */
    private fun textViews(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { textViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun texts(view: View) = textViews(view).map { it.text.toString() }

    /**
     * Only the whole text counts as a match, so "Walk" would not find "Walk 8,000 steps".
     */
    private fun findText(view: View, text: String): View? = textViews(view).firstOrNull { it.text.toString() == text }

    /**
     * Retries until expected is among the list's texts, so it also works as a wait for a day or a
     * state to appear.
     */
    private fun shown(list: View, expected: String): List<String> =
        awaitValue { texts(list.findViewById(R.id.recycler)).takeIf { expected in it } }

    private fun tap(root: View, text: String) {
        var view: View = awaitValue { findText(root, text) }
        // Rows listen for clicks on a container rather than on the label, so the loop walks up the
        // parents until it finds a listener.
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
    }

    private fun click(root: View, id: Int) = root.findViewById<View>(id).performClick()

    /**
     * Reads the backend's planAnswers array and takes the last entry for itemId, so a re-answered
     * item reports its newest status; gives null if itemId has no entry.
     */
    private fun answer(itemId: String) = backend.state.getAsJsonArray("planAnswers").map { it.asJsonObject }
        .lastOrNull { it["itemId"].asString == itemId }?.get("status")?.asString

    @Test
    fun theClientsDayShowsItsItemsAndATaskMarkedDoneIsSaved() {
        val main = client()
        val list = tasks(main)
        // "0 of 5 done" with a one-day streak is the starting state for today in the test data.
        assertTrue(shown(list, "Full body A").containsAll(listOf("0 of 5 done", "1 days in a row", "Drink 2 litres of water", "Walk 8,000 steps",
            "Why sleep matters", "Weekly check-in")))
        var badge: String? = null
        // The receiver is registered only after the list shows, so the badge it records comes from
        // marking the task done.
        LocalBroadcastManager.getInstance(main).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { badge = intent.getStringExtra("badgeCount") }
        }, IntentFilter("broadCastBadgeNumber"))
        tap(list, "Drink 2 litres of water")
        // Tapping an action row opens a DialogFragment; its done button marks the action done.
        awaitValue { main.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull()?.view }.findViewById<View>(R.id.done).performClick()
        shown(list, "1 of 5 done")
        assertEquals("DONE", answer("water3"))
        // The badge count arrives as a string extra; it reads 4 once the list shows 1 of 5 done.
        assertEquals("4", badge)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theStreaksImageIsFetchedSavedAndShared() {
        val main = client()
        val list = tasks(main)
        shown(list, "1 days in a row")
        tap(list, "Share")
        // Ignores any started intent that is not the share chooser; the share intent itself is
        // wrapped in EXTRA_INTENT.
        val chooser = awaitValue { shadowOf(main).nextStartedActivity?.takeIf { it.action == Intent.ACTION_CHOOSER } }
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("I've kept my plan 1 days in a row with NorbeVia!", share.getStringExtra(Intent.EXTRA_TEXT))
        // The streak image is named after the streak length, so a one-day streak gives
        // streak-1.png in the images folder of the cache directory.
        assertTrue(java.io.File(main.cacheDir, "images/streak-1.png").length() > 0)
    }

    @Test
    fun theWeekStripAndTheDatesViewChangeTheDayInStep() {
        val list = tasks(client())
        shown(list, "Full body A")
        click(list, R.id.next_date)
        assertTrue(shown(list, "Upper body B").containsAll(listOf("0 of 4 done", "Protein basics")))
        val week = list.findViewById<ViewGroup>(R.id.days)
        val today = CalendarDay.current()
        // After the move to tomorrow, the week strip may show the following week (for example when
        // today ends the week), so the test steps back one week if today's number is missing.
        if (findText(week, "${today.day}") == null) click(list, R.id.previous_week)
        tap(week, "${today.day}")
        shown(list, "Full body A")
        // The header uses the calendar_simplified_tasks pattern, so the expected text is today
        // formatted with that same pattern.
        val format = java.text.SimpleDateFormat(list.context.getString(R.string.calendar_simplified_tasks))
        assertEquals(format.format(java.util.Date()), list.findViewById<TextView>(R.id.current_date).text.toString())
    }

    @Test
    fun theCoachsMenuOpensTheWorkoutOrAssignmentScreenWithTheRequest() {
        // The coach login is needed only for the session it creates; the intent it returns is not
        // used.
        login("coach@norbevia.test", "coach-pass")
        val serializer = ParametersSerializer(Gson())
        // ParametersSerializer writes client 1 and UserType.IMPERSONATED into the MainActivity
        // intent, which opens the client's day as the coach sees it.
        val main = open(serializer.write(Intent(org.robolectric.RuntimeEnvironment.getApplication(), MainActivity::class.java), listOf(Client("1"), UserType.IMPERSONATED)))
        val list = tasks(main)
        shown(list, "Full body A")
        // While impersonating, the client toolbar is gone and the streak line is not shown.
        assertEquals(View.GONE, list.findViewById<View>(R.id.clientToolBar).visibility)
        assertFalse("1 days in a row" in texts(list))
        // Waits for the add button to become VISIBLE before clicking it.
        val add = awaitValue { list.findViewById<View>(R.id.add_actions).takeIf { it.visibility == View.VISIBLE } }
        add.performClick()
        click(list, R.id.add_workout_layout)
        // Each nextStartedActivity call takes the oldest start not yet read, so the workout and
        // assignment intents are read in the order they were started.
        val workout = shadowOf(main).nextStartedActivity
        assertEquals(CustomWorkoutActivity::class.java.name, workout.component?.className)
        // The request serialized into the intent carries the assignment type chosen in the menu:
        // WORKOUT here, FORM below.
        assertEquals(AssignmentType.WORKOUT, serializer.read(workout, GetClientTasksRequest::class)?.assignmentType)
        add.performClick()
        click(list, R.id.add_forms_layout)
        val assign = shadowOf(main).nextStartedActivity
        assertEquals(ManageClientTasksActivity::class.java.name, assign.component?.className)
        assertEquals(AssignmentType.FORM, serializer.read(assign, GetClientTasksRequest::class)?.assignmentType)
    }

    @Test
    fun aPastDaysReminderIsCheckedAndSubmitted() {
        val main = client()
        val list = tasks(main)
        shown(list, "Full body A")
        // Going back two days reaches the day whose plan holds Mobility flow.
        click(list, R.id.previous_date)
        click(list, R.id.previous_date)
        shown(list, "Mobility flow")
        tap(list, "Walk 8,000 steps")
        // On a past day, tapping an action opens TaskReminderActivity instead of the done dialog.
        val next = awaitValue { shadowOf(main).nextStartedActivity }
        assertEquals(TaskReminderActivity::class.java.name, next.component?.className)
        val reminder = Robolectric.buildActivity(TaskReminderActivity::class.java, next).setup().get()
        val root = reminder.window.decorView
        // Per the asserts below, tapping Walk twice leaves steps1 UNDONE, while the Mobility flow
        // tap makes w0 DONE.
        tap(root, "Mobility flow")
        tap(root, "Walk 8,000 steps")
        tap(root, "Walk 8,000 steps")
        click(root, R.id.button_submit)
        // Waits until submit has finished the activity before the saved answers are read from the
        // backend.
        awaitValue { reminder.isFinishing.takeIf { it } }
        assertEquals("UNDONE", answer("steps1"))
        assertEquals("DONE", answer("w0"))
    }

    @Test
    fun aLessonOfTheDayShowsItsContentAndItsFavouriteIsSaved() {
        val main = client()
        tap(tasks(main), "Why sleep matters")
        // Robolectric doesn't start activities by itself, so the lesson's intent is built into
        // ResourceDisplayActivity here.
        val lesson = Robolectric.buildActivity(ResourceDisplayActivity::class.java, shadowOf(main).nextStartedActivity).setup().get().window.decorView
        awaitValue { findText(lesson, "Sleep 7 to 9 hours a night.") }
        tap(lesson, "sleep.pdf")
        // The PDF viewer is read from the application's shadow rather than the activity's, because
        // it is started through the application context.
        assertEquals(PDFViewerActivity::class.java.name, shadowOf(main.application).nextStartedActivity.component?.className)
        tap(lesson, "Save as favourite")
        // Saving the favourite is confirmed in the server state: the first lesson's favoriteOf
        // array must hold exactly one entry.
        awaitValue { backend.state.getAsJsonObject("resources").getAsJsonArray("lessons")[0].asJsonObject.getAsJsonArray("favoriteOf").takeIf { it.size() == 1 } }
    }
}
