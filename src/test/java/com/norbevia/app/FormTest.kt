/*
 * Checks a three-question check-in form, opened from the client's task list, on a 411 by 2000 dp
 * screen configuration against a fresh backend. openForm logs in and returns the intent that opens
 * the form, so a test can build WeeklyProgressActivity from it more than once. The helpers find
 * views by walking the window's view tree depth first and read the texts that are visible. A scale
 * option counts as selected when its background is fully opaque. Pages are recognised by waiting
 * for a known text, since each step loads asynchronously.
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
import com.norbevia.app.presentation.front.activity.LoginActivity
import com.norbevia.app.presentation.front.activity.MainActivity
import com.norbevia.app.presentation.front.activity.WeeklyProgressActivity
import com.norbevia.app.presentation.front.fragment.TaskListFragment
import com.norbevia.app.presentation.front.view.ScaleItemView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class FormTest {

    /**
     * Started fresh for each test, so answers saved by one test are never seen by another.
     */
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = startBackend()
    }

    @After
    fun stop() = backend.stop()

    /**
     * Collects visible texts depth first, in layout order; a hidden group hides all its children.
     * Buttons and EditTexts are TextViews, so their texts are included.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Returns the first view of the given type that passes test, checking a view before its
     * children; null when nothing matches.
     */
    private fun <V : View> find(view: View, type: Class<V>, test: (V) -> Boolean = { true }): V? = when {
        type.isInstance(view) && test(type.cast(view)!!) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), type, test) }
        else -> null
    }

    /** Logs the client in and taps the day plan's form; the intent that opens it. */
    private fun openForm(): Intent {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.email).setText("client@norbevia.test")
        login.findViewById<EditText>(R.id.password).setText("client-pass")
        login.findViewById<Button>(R.id.submit).performClick()
        val main = Robolectric.buildActivity(MainActivity::class.java, awaitValue { shadowOf(login).nextStartedActivity }).setup().get()
        val list = awaitValue { main.supportFragmentManager.fragments.filterIsInstance<TaskListFragment>().firstOrNull()?.view }
        // The title text may not be the clickable view, so the loop climbs parents until it
        // reaches the view with a click listener.
        var row: View = awaitValue { find(list, TextView::class.java) { it.text == "Weekly check-in" } }
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        // The assertion fails early if the tap opened anything other than the form.
        return awaitValue { shadowOf(main).nextStartedActivity }.also { assertEquals(WeeklyProgressActivity::class.java.name, it.component?.className) }
    }

    /**
     * Returns the page's visible texts once they contain expected, so a caller can both wait for a
     * page and assert on its contents.
     */
    private fun page(form: Activity, expected: String) = awaitValue { texts(form.window.decorView).takeIf { expected in it } }

    /**
     * Waits for the option with this value whose view is initialized, because its binding is read
     * afterwards.
     */
    private fun option(form: Activity, value: String) =
        awaitValue { find(form.window.decorView, ScaleItemView::class.java) { it.value == value && it.isViewInitialized } }

    /**
     * Only values 1 to 5 are checked, so this fits the numeric question; after tapping 4 it
     * returns ["4"].
     */
    private fun selected(form: Activity) = (1..5).map { option(form, "$it") }.filter { it.viewBinding.background.alpha == 1f }.map { it.value }

    private fun click(form: Activity, id: Int) = form.findViewById<Button>(id).performClick()

    /**
     * Answers all three questions and checks the text of the first two pages and the Send label on
     * the last. It then checks that plan item f1 is DONE on the server. Reopening with the same
     * intent must show both saved answers again.
     */
    @Test
    fun aFormAnsweredAndSentIsReadBackFromTheServerAndItsTaskIsDone() {
        val intent = openForm()
        val form = Robolectric.buildActivity(WeeklyProgressActivity::class.java, intent).setup().get()
        // Blank texts, such as empty TextViews, are dropped before comparing.
        assertEquals(listOf("Weekly check-in", "How did your week go?", "3 questions", "Start"), page(form, "3 questions").filter { it.isNotBlank() })
        click(form, R.id.start)
        page(form, "Question 1 of 3")
        awaitValue { find(form.window.decorView, EditText::class.java) }.setText("Slept better")
        click(form, R.id.next)
        assertEquals(listOf("Question 2 of 3", "How was your energy?", "1 is very low, 5 is great.", "1", "2", "3", "4", "5", "Back", "Next"),
            page(form, "Question 2 of 3").filter { it.isNotBlank() })
        assertEquals(emptyList<String>(), selected(form))
        option(form, "4").performClick()
        awaitValue { selected(form).takeIf { it == listOf("4") } }
        click(form, R.id.next)
        page(form, "Question 3 of 3")
        assertEquals("Send", form.findViewById<Button>(R.id.next).text.toString())
        // The third question's options are words rather than 1 to 5, so it is found by its value
        // directly.
        awaitValue { find(form.window.decorView, ScaleItemView::class.java) { it.value == "Better" && it.isViewInitialized } }.performClick()
        click(form, R.id.next)
        page(form, "Your answers were sent to your coach.")
        // last takes the most recent answer recorded for item f1.
        assertEquals("DONE", backend.state.getAsJsonArray("planAnswers").map { it.asJsonObject }.last { it["itemId"].asString == "f1" }["status"].asString)

        // A second activity built from the same intent starts again at the intro page.
        val again = Robolectric.buildActivity(WeeklyProgressActivity::class.java, intent).setup().get()
        page(again, "3 questions")
        click(again, R.id.start)
        awaitValue { find(again.window.decorView, EditText::class.java) { it.text.toString() == "Slept better" } }
        click(again, R.id.next)
        awaitValue { selected(again).takeIf { it == listOf("4") } }
    }

    /**
     * Answers question 1, picks 2 on question 2 and destroys the activity. A new activity must
     * reopen on question 2 with both answers kept, while formAnswers on the server stays empty.
     */
    @Test
    fun aHalfFilledFormResumesWhereItWasLeft() {
        val intent = openForm()
        // The controller is kept, not the activity, so pause, stop and destroy can be run on it in
        // order.
        val form = Robolectric.buildActivity(WeeklyProgressActivity::class.java, intent).setup()
        page(form.get(), "3 questions")
        click(form.get(), R.id.start)
        awaitValue { find(form.get().window.decorView, EditText::class.java) }.setText("Hard week")
        click(form.get(), R.id.next)
        option(form.get(), "2").performClick()
        form.pause().stop().destroy()

        val resumed = Robolectric.buildActivity(WeeklyProgressActivity::class.java, intent).setup().get()
        page(resumed, "Question 2 of 3")
        awaitValue { selected(resumed).takeIf { it == listOf("2") } }
        click(resumed, R.id.back)
        awaitValue { find(resumed.window.decorView, EditText::class.java) { it.text.toString() == "Hard week" } }
        assertEquals(0, backend.state.getAsJsonArray("formAnswers").size())
    }
}
