/*
 * Robolectric UI tests of a workout, from the day plan through its exercise groups, set entry,
 * history, favourites, rescheduling and comments. Each test starts a fresh backend in @Before and
 * checks both the screens and the backend's JSON state. openWorkout logs the client in, moves the
 * day list forward if asked, taps the workout row and returns the WorkoutActivity it opens. next
 * then follows each screen to the following one by building the started intent of a given activity
 * type. The lambdas hand awaitValue null, often through takeIf, until the wanted state appears.
 */
package com.norbevia.app

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.norbevia.app.presentation.front.activity.ExerciseCommentsActivity
import com.norbevia.app.presentation.front.activity.ExerciseGroupActivity
import com.norbevia.app.presentation.front.activity.ExerciseHistoryActivity
import com.norbevia.app.presentation.front.activity.LoginActivity
import com.norbevia.app.presentation.front.activity.MainActivity
import com.norbevia.app.presentation.front.activity.WorkoutActivity
import com.norbevia.app.presentation.front.fragment.TaskListFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class WorkoutTest {

    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = startBackend()
    }

    @After
    fun stop() = backend.stop()

    /**
     * Hidden views (INVISIBLE or GONE) are skipped along with all their children, so the asserts
     * see only what a user would see.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Depth-first search for the first TextView whose whole text equals text; hidden views are
     * searched too.
     */
    private fun findText(view: View, text: String): View? = when (view) {
        is TextView -> view.takeIf { it.text.toString() == text }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }

    /** The screen the activity starts next, built and shown. */
    private fun <A : Activity> next(from: Activity, type: Class<A>): A {
        // Intents for other activities are passed over until one for type appears; that intent is
        // then built and taken through setup.
        val intent = awaitValue { shadowOf(from).nextStartedActivity?.takeIf { it.component?.className == type.name } }
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Logs the client in and opens the workout titled [title] from the day plan, [days] days ahead. */
    private fun openWorkout(title: String, days: Int = 0): WorkoutActivity {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.email).setText("client@norbevia.test")
        login.findViewById<EditText>(R.id.password).setText("client-pass")
        login.findViewById<Button>(R.id.submit).performClick()
        val main = Robolectric.buildActivity(MainActivity::class.java, awaitValue { shadowOf(login).nextStartedActivity }).setup().get()
        val list = awaitValue { main.supportFragmentManager.fragments.filterIsInstance<TaskListFragment>().firstOrNull()?.view }
        // Before each step forward, waits for today's Full body A so the list has loaded first;
        // with days = 1 the list ends on tomorrow.
        repeat(days) { awaitValue { findText(list, "Full body A") }; list.findViewById<View>(R.id.next_date).performClick() }
        var row = awaitValue { findText(list, title) }
        // Rows listen for clicks on a parent rather than on the title, so the loop climbs until it
        // finds a click listener.
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        return next(main, WorkoutActivity::class.java)
    }

    /**
     * Gives the dayOffset of workoutId's entry in client 1's plan; first throws if that workout
     * isn't planned.
     */
    private fun plannedOn(workoutId: String) = backend.state.getAsJsonObject("plans").getAsJsonArray("1").map { it.asJsonObject }
        .first { it["workoutId"]?.asString == workoutId }["dayOffset"].asInt

    @Test
    fun aWorkoutShowsItsExercisesAndASetSavedIsReadBackInTheExerciseHistory() {
        // Sets the first block of workout 101 to a JSON null description, so the screen is
        // exercised without that text.
        backend.state.getAsJsonObject("workouts").getAsJsonObject("101").getAsJsonArray("blocks")[0].asJsonObject.add("description", com.google.gson.JsonNull.INSTANCE)
        val workout = openWorkout("Full body A")
        val shown = awaitValue { texts(workout.window.decorView).takeIf { "Full body A" in it } }
        // Rows read circuit label, title, then sets x reps or time, with two spaces between parts,
        // e.g. "B1  Goblet squat  3 x 10".
        assertTrue(shown.containsAll(listOf("Squats, push-ups and rows", "Warm-up", "A1  Jumping jacks  2 x 30s",
            "Strength", "B1  Goblet squat  3 x 10", "B2  Push-up  3 x 12", "C1  Dumbbell row  3 x 10")))
        workout.findViewById<Button>(R.id.start).performClick()
        val groups = next(workout, ExerciseGroupActivity::class.java)
        assertEquals("Group 1 of 3", groups.findViewById<TextView>(R.id.group_count).text.toString())
        // Moves from group 1 (Warm-up) to group 2 (Strength).
        groups.findViewById<Button>(R.id.next).performClick()
        val exercises = groups.findViewById<RecyclerView>(R.id.exercises)
        // Waits until adapter position 1 is bound to the Goblet squat row; position 0 is another
        // row, whose container is checked below.
        val squat = awaitValue { exercises.findViewHolderForAdapterPosition(1)?.itemView?.takeIf { findText(it, "Goblet squat") != null } }
        assertEquals(listOf("Group 2 of 3", "Strength"), listOf(R.id.group_count, R.id.group_title).map { groups.findViewById<TextView>(it).text.toString() })
        assertEquals(View.VISIBLE, squat.findViewById<View>(R.id.icon_video).visibility)
        assertEquals(View.VISIBLE, exercises.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.container).visibility)
        squat.findViewById<View>(R.id.add_set).performClick()
        val set = awaitValue { squat.findViewById<RecyclerView>(R.id.recycler_view).getChildAt(0)?.findViewById<EditText>(R.id.set_value) }
        set.setText("24kg x 10")
        // The DONE editor action saves the set; performances grows from 3 to 4 here and to 5 after
        // the push-up.
        set.onEditorAction(EditorInfo.IME_ACTION_DONE)
        awaitValue { backend.state.getAsJsonArray("performances").size().takeIf { it == 4 } }
        val pushUp = exercises.findViewHolderForAdapterPosition(2)!!.itemView
        pushUp.findViewById<View>(R.id.add_set).performClick()
        val pushUpSet = awaitValue { pushUp.findViewById<RecyclerView>(R.id.recycler_view).getChildAt(0)?.findViewById<EditText>(R.id.set_value) }
        pushUpSet.setText("3 x 12")
        pushUpSet.onEditorAction(EditorInfo.IME_ACTION_DONE)
        awaitValue { backend.state.getAsJsonArray("performances").size().takeIf { it == 5 } }
        // Each set row shows its number and then its value, so both exercises list "1" followed by
        // the text entered.
        assertEquals(listOf(listOf("1", "24kg x 10"), listOf("1", "3 x 12")), listOf(squat, pushUp).map { texts(it.findViewById(R.id.recycler_view)) })
        squat.findViewById<View>(R.id.history).performClick()
        val history = next(groups, ExerciseHistoryActivity::class.java)
        val rows = awaitValue { texts(history.window.decorView).takeIf { "24kg x 10" in it } }
        // Blank texts are dropped; the history lists the set saved today as 1x10, then the earlier
        // entries 7 and 14 days back.
        assertEquals(listOf("Goblet squat", "${LocalDate.now()} 1x10", "24kg x 10", "${LocalDate.now().minusDays(7)} 3x10",
            "20kg x 10, 20kg x 9, 20kg x 8", "${LocalDate.now().minusDays(14)} 3x10", "16kg x 10, 16kg x 10, 16kg x 8"), rows.filter { it.isNotBlank() })
    }

    @Test
    fun theFavouriteIsToggledOnTheServerAndShown() {
        val workout = openWorkout("Full body A")
        // Waits for the label to read "Save as favourite" before clicking.
        val favorite = awaitValue { workout.findViewById<TextView>(R.id.favorite).takeIf { it.text == "Save as favourite" } }
        favorite.performClick()
        awaitValue { favorite.text.toString().takeIf { it == "Saved as favourite" } }
        // After saving, favoriteOf holds only the client's id "1"; the second click empties it.
        assertEquals("1", backend.state.getAsJsonObject("workouts").getAsJsonObject("101").getAsJsonArray("favoriteOf").single().asString)
        favorite.performClick()
        awaitValue { favorite.text.toString().takeIf { it == "Save as favourite" } }
        assertEquals(0, backend.state.getAsJsonObject("workouts").getAsJsonObject("101").getAsJsonArray("favoriteOf").size())
    }

    @Test
    fun anotherDaysWorkoutIsMovedToTodayBeforeItsGroupsOpen() {
        // Upper body B is planned for tomorrow, so the list moves forward one day to find it.
        val workout = openWorkout("Upper body B", days = 1)
        awaitValue { texts(workout.window.decorView).takeIf { "A1  Overhead press  4 x 8" in it } }
        workout.findViewById<Button>(R.id.start).performClick()
        // Start on another day's workout first asks in an AlertDialog, so the workout is still at
        // day offset 1 until that dialog is confirmed.
        assertEquals(1, plannedOn("102"))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        val groups = next(workout, ExerciseGroupActivity::class.java)
        // Confirming moves the workout to today (offset 0) before ExerciseGroupActivity opens.
        assertEquals(0, plannedOn("102"))
        assertEquals("Group 1 of 2", groups.findViewById<TextView>(R.id.group_count).text.toString())
    }

    @Test
    fun aCommentAddedToAnExerciseIsListed() {
        val workout = openWorkout("Full body A")
        workout.findViewById<Button>(R.id.start).performClick()
        val groups = next(workout, ExerciseGroupActivity::class.java)
        // The comment button of the row at adapter position 1 opens ExerciseCommentsActivity.
        awaitValue { groups.findViewById<RecyclerView>(R.id.exercises).findViewHolderForAdapterPosition(1) }.itemView.findViewById<View>(R.id.comment).performClick()
        val comments = next(groups, ExerciseCommentsActivity::class.java)
        comments.findViewById<EditText>(R.id.inputMessage).setText("Too easy")
        comments.findViewById<View>(R.id.send).performClick()
        val shown = awaitValue { texts(comments.findViewById(R.id.recycler)).filter { it.isNotBlank() }.takeIf { "Too easy" in it } }
        // Blank texts are dropped; each comment shows its author and then its text, with the coach
        // comment already in the data before the one just sent.
        assertEquals(listOf("Carl Coach", "Land softly", "Clara Client", "Too easy"), shown)
    }
}
