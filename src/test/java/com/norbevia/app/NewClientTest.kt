package com.norbevia.app

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import backend.BackendServer
import com.norbevia.app.data.operation.local.LocalSaveObject
import com.norbevia.app.domain.presentation.client.UserType
import com.norbevia.app.domain.structure.model.Client
import com.norbevia.app.presentation.NorbeViaApplication
import com.norbevia.app.presentation.front.activity.LoginActivity
import com.norbevia.app.presentation.front.activity.MainActivity
import com.norbevia.app.presentation.front.activity.ManageClientTasksActivity
import com.norbevia.app.presentation.front.activity.NewUserActivity
import com.norbevia.app.presentation.front.activity.SplashScreenActivity
import com.norbevia.app.presentation.front.fragment.TaskListFragment
import com.norbevia.app.presentation.injection.injected.ParametersSerializer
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
import org.robolectric.shadows.ShadowDialog
import androidx.appcompat.app.AlertDialog

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class NewClientTest {

    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = startBackend()
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.email).setText("coach@norbevia.test")
        login.findViewById<EditText>(R.id.password).setText("coach-pass")
        login.findViewById<Button>(R.id.submit).performClick()
        awaitValue { shadowOf(login).nextStartedActivity }
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        awaitValue { shadowOf(splash).nextStartedActivity }
    }

    @After
    fun stop() = backend.stop()

    private fun find(view: View, text: String): View? = when (view) {
        is TextView -> view.takeIf { it.text.toString() == text }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    private fun tap(activity: Activity, text: String) {
        var view = awaitValue { find(activity.window.decorView, text) }
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
    }

    /** The form's field under the label [label]. */
    private fun field(form: Activity, label: String): EditText = (awaitValue { find(form.window.decorView, label) }.parent as ViewGroup).findViewById(R.id.item_content)

    /** Taps the row [row], picks [choice] in the list it opens and hands the pick back to the form. */
    private fun pick(form: Activity, row: String, choice: String) {
        tap(form, row)
        val started = shadowOf(form).nextStartedActivityForResult
        val list = Robolectric.buildActivity(ManageClientTasksActivity::class.java, started.intent).setup().get()
        tap(list, choice)
        assertTrue(list.isFinishing)
        shadowOf(form).receiveResult(started.intent, shadowOf(list).resultCode, shadowOf(list).resultIntent)
        awaitValue { find(form.window.decorView, choice) }
    }

    @Test
    fun aCoachRegistersAClientWithAProgramAndACoach() {
        val form = Robolectric.buildActivity(NewUserActivity::class.java).setup().get()
        field(form, "First name").setText("Nora")
        field(form, "Last name").setText("Newman")
        field(form, "Email").setText("nora@norbevia.test")
        tap(form, "(UTC-05:00) New York")
        val zones = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("(UTC+00:00) London", zones.listView.adapter.getItem(1))
        zones.listView.performItemClick(null, 1, 1)
        pick(form, "Choose a program", "Strong start")
        pick(form, "Choose a coach", "Carl Coach")
        val submit = form.findViewById<Button>(R.id.done)
        assertTrue(submit.isEnabled)
        submit.performClick()
        awaitValue { form.isFinishing.takeIf { it } }
        val client = backend.list("users").map { it.asJsonObject }.single { it["email"].asString == "nora@norbevia.test" }
        assertEquals("Nora Newman", client["name"].asString)
        assertEquals("g1", client["programId"].asString)
        assertEquals("Europe/London", client["timezone"].asString)
        assertEquals(listOf("2"), client["coaches"].asJsonArray.map { it.asString })
        assertEquals(3, backend.state.getAsJsonObject("plans").getAsJsonArray(client["id"].asString).size())
    }

    @Test
    fun submitStaysOffWhileTheEmailIsEmpty() {
        val form = Robolectric.buildActivity(NewUserActivity::class.java).setup().get()
        val submit = form.findViewById<Button>(R.id.done)
        field(form, "First name").setText("Nora")
        field(form, "Last name").setText("Newman")
        assertFalse(submit.isEnabled)
        field(form, "Email").setText("nora@norbevia.test")
        assertTrue(submit.isEnabled)
        field(form, "Email").setText("")
        assertFalse(submit.isEnabled)
    }

    @Test
    fun anActionAssignedFromTheTaskListReachesTheClientsPlan() {
        val koin = NorbeViaApplication.getInstance().koin
        koin.get<LocalSaveObject<Any>>()(Client("1")).blockingFirst()
        val intent = koin.get<ParametersSerializer>().write(Intent(NorbeViaApplication.getInstance(), MainActivity::class.java), listOf(Client("1"), UserType.IMPERSONATED))
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        val list = awaitValue { main.get().supportFragmentManager.fragments.filterIsInstance<TaskListFragment>().firstOrNull()?.view }
        awaitValue { list.findViewById<View>(R.id.add_actions).takeIf { it.visibility == View.VISIBLE } }.performClick()
        list.findViewById<View>(R.id.add_action_layout).performClick()
        val assign = Robolectric.buildActivity(ManageClientTasksActivity::class.java, shadowOf(main.get()).nextStartedActivity).setup().get()
        tap(assign, "Stretch for 10 minutes")
        awaitValue { assign.isFinishing.takeIf { it } }
        main.pause().resume()
        awaitValue { find(list, "Stretch for 10 minutes") }
    }
}
