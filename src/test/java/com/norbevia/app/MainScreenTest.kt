/*
 * Checks the main screen that opens after a login: which tabs each kind of user gets, tab
 * switching, the unread-messages badge, live conversation updates, opening on a requested day,
 * logout, and that broadcast receivers are removed on destroy. main() drives the real login
 * screen, adds extra parameters to the intent it starts through the app's ParametersSerializer
 * from Koin, and builds MainActivity from that intent. It keeps the controller of the last
 * activity built, so a test can destroy that screen. permission() changes flags in the backend's
 * first organization before main() is called, so the screen that follows reads the changed flags.
 */
package com.norbevia.app

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Typeface
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import backend.BackendServer
import com.google.gson.JsonParser
import com.norbevia.app.domain.presentation.client.UserType
import com.norbevia.app.domain.presentation.main.Request
import com.norbevia.app.domain.structure.model.CalendarDay
import com.norbevia.app.domain.structure.model.Client
import com.norbevia.app.presentation.NorbeViaApplication
import com.norbevia.app.presentation.front.activity.LoginActivity
import com.norbevia.app.presentation.front.activity.MainActivity
import com.norbevia.app.presentation.front.activity.SplashScreenActivity
import com.norbevia.app.presentation.front.fragment.ClientMessageListFragment
import com.norbevia.app.presentation.front.fragment.TaskListFragment
import com.norbevia.app.presentation.front.view.CompactDatesView
import com.norbevia.app.presentation.injection.injected.ParametersSerializer
import com.norbevia.app.presentation.logic.notification.handler.NewMessageNotificationHandler
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    private lateinit var backend: BackendServer
    /**
     * Overwritten by every main() call, so it always refers to the most recently built main
     * screen.
     */
    private lateinit var controller: org.robolectric.android.controller.ActivityController<MainActivity>

    @Before
    fun start() {
        backend = startBackend()
    }

    @After
    fun stop() = backend.stop()

    /** Logs in as [who] through the login screen, then opens the main screen it starts, with [parameters]. */
    private fun main(who: String, vararg parameters: Any): MainActivity {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.email).setText("$who@norbevia.test")
        login.findViewById<EditText>(R.id.password).setText("$who-pass")
        login.findViewById<Button>(R.id.submit).performClick()
        // The intent the login screen starts is the base for the main screen's intent.
        val intent = awaitValue { shadowOf(login).nextStartedActivity }
        val serializer = NorbeViaApplication.getInstance().getKoin().get<ParametersSerializer>()
        // The parameters are written into the login's intent, and the returned intent starts
        // MainActivity; with no parameters the list is empty.
        val main = Robolectric.buildActivity(MainActivity::class.java, serializer.write(intent, parameters.toList())).setup().also { controller = it }.get()
        // The wait ends once the navbar has tabs, so callers can read the tabs right away.
        awaitValue { navbarTitles(main).takeIf { it.isNotEmpty() } }
        return main
    }

    /**
     * For example, permission("isCommunityEnabled", false) followed by main("client") gives
     * "Progress" where "Communities" would be.
     */
    private fun permission(name: String, on: Boolean) =
        backend.list("organizations")[0].asJsonObject["permissions"].asJsonObject.addProperty(name, on)

    private fun tab(main: MainActivity, title: String): View {
        val navbar = main.findViewById<android.view.ViewGroup>(R.id.containerNavbar)
        // first() throws NoSuchElementException when no tab has that title.
        return (0 until navbar.childCount).map(navbar::getChildAt).first { it.findViewById<TextView>(R.id.title).text == title }
    }

    @Test
    fun aClosedScreenLeavesNoBroadcastReceiverBehind() {
        // Reflection reads LocalBroadcastManager's private receiver map; its keys are the
        // receivers currently registered.
        val receivers = LocalBroadcastManager::class.java.getDeclaredField("mReceivers").apply { isAccessible = true }
            .get(LocalBroadcastManager.getInstance(NorbeViaApplication.getInstance())) as Map<*, *>
        // Copied with toSet, so later changes to the map cannot alter the snapshot.
        val before = receivers.keys.toSet()
        org.robolectric.RuntimeEnvironment.getApplication().let { shadowOf(it.packageManager).setApplicationIcon(it.packageName, android.graphics.drawable.ColorDrawable()) }
        Robolectric.buildActivity(com.norbevia.app.presentation.front.activity.NorbeViaOnBoardingActivity::class.java).setup().destroy()
        assertEquals(before, receivers.keys)
        // Three cases: a client, a coach, and a coach acting as Client("1"); after each screen is
        // destroyed, the registered receivers must match the snapshot.
        listOf("client" to arrayOf<Any>(), "coach" to arrayOf<Any>(), "coach" to arrayOf(Client("1"), UserType.IMPERSONATED)).forEach { (who, parameters) ->
            main(who, *parameters)
            controller.destroy()
            assertEquals(before, receivers.keys)
        }
    }

    @Test
    fun theClientsMainScreenShowsTheirTabsAndATapOnMessagesShowsTheChat() {
        val main = main("client")
        assertEquals(listOf("Actions", "Communities", "Data", "Messages", "You"), navbarTitles(main))
        tab(main, "Messages").performClick()
        // Running the main looper's queued work lets the tab switch finish before visibility is
        // checked.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val fragments = main.supportFragmentManager.fragments
        assertTrue(fragments.filterIsInstance<ClientMessageListFragment>().single().isVisible)
        assertTrue(fragments.filter { it !is ClientMessageListFragment }.all { it.isHidden })
        // The selected tab's title is set in bold.
        assertEquals(Typeface.BOLD, tab(main, "Messages").findViewById<TextView>(R.id.title).typeface.style)
    }

    @Test
    fun aClientWithoutCommunitiesGetsProgressInstead() {
        permission("isCommunityEnabled", false)
        assertEquals(listOf("Actions", "Progress", "Data", "Messages", "You"), navbarTitles(main("client")))
    }

    @Test
    fun aCoachGetsTheCoachTabsWithCommunitiesOnlyWhenEnabled() {
        assertEquals(listOf("Messages", "Clients", "Communities", "You"), navbarTitles(main("coach")))
        permission("isCommunityEnabled", false)
        assertEquals(listOf("Messages", "Clients", "You"), navbarTitles(main("coach")))
    }

    @Test
    fun anImpersonatedClientGetsNutritionOnlyWhenEnabled() {
        val impersonated = arrayOf(Client("1"), UserType.IMPERSONATED)
        assertEquals(listOf("Home", "Progress", "Data", "Nutrition", "Notes"), navbarTitles(main("coach", *impersonated)))
        permission("isNutritionEnabled", false)
        assertEquals(listOf("Home", "Progress", "Data", "Notes"), navbarTitles(main("coach", *impersonated)))
    }

    @Test
    fun theMessagesBadgeShowsTheUnreadCountAndHidesWhileTheChatIsShown() {
        val main = main("client")
        val messages = tab(main, "Messages")
        // The badge is hidden until the first count arrives; the fixture has one unread message.
        awaitValue { messages.findViewById<View>(R.id.badge).takeIf { it.visibility == View.VISIBLE } }
        assertEquals("1", messages.findViewById<TextView>(R.id.badgeValue).text.toString())
        // countListener is static and nullable; if nothing is registered the call does nothing and
        // the next assertion fails.
        NewMessageNotificationHandler.countListener?.onNewCount(4)
        assertEquals("4", messages.findViewById<TextView>(R.id.badgeValue).text.toString())
        messages.performClick()
        // Once the chat is shown, even a higher count keeps the badge gone.
        NewMessageNotificationHandler.countListener?.onNewCount(5)
        assertEquals(View.GONE, messages.findViewById<View>(R.id.badge).visibility)
    }

    @Test
    fun aMessageTheCoachSendsReachesTheClientsScreenLive() {
        val main = main("client")
        val updates = mutableListOf<Map<*, *>>()
        LocalBroadcastManager.getInstance(main).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // Each broadcast carries a map under "conversation"; only its
                // "updatedConversation" entry is kept.
                updates += (intent.getSerializableExtra("conversation") as Map<*, *>)["updatedConversation"] as Map<*, *>
            }
        }, IntentFilter("broadcastConverstationState"))
        Thread.sleep(500)
        // A blocking OkHttp POST of a JSON body with a Bearer header; with no token the header is
        // just "Bearer ", and body()!! throws if the response has no body.
        fun post(path: String, body: String, token: String = "") = OkHttpClient().newCall(okhttp3.Request.Builder().url(backend.url + path)
            .header("Authorization", "Bearer $token").post(RequestBody.create(MediaType.get("application/json"), body)).build()).execute().body()!!.string()
        // The coach logs in over HTTP to get the access token used for the message post.
        val coach = JsonParser.parseString(post("auth/login", """{"email":"coach@norbevia.test","password":"coach-pass"}""")).asJsonObject["accessToken"].asString
        post("conversations/1/messages", """{"type":"text","content":"See you at 7"}""", coach)
        // message_preview holds the text in JSON quotes, so the expected value includes them.
        assertEquals("\"See you at 7\"", awaitValue { updates.firstOrNull() }["message_preview"])
        // The chat is hidden, so the message stays unread and the badge counts it.
        val badge = tab(main, "Messages").findViewById<TextView>(R.id.badgeValue)
        // The count goes from the fixture's 1 to 2; after a further pause it must still read 2, so
        // the same message is not counted twice.
        awaitValue { badge.text.takeIf { it == "2" } }
        Thread.sleep(500)
        assertEquals("2", awaitValue { badge.text.toString() })
    }

    @Test
    fun aTasksDayRequestOpensTheActionsTabOnThatDay() {
        // A CalendarDay two days before today.
        val day = CalendarDay { add(java.util.Calendar.DATE, -2) }
        val main = main("client", Request(tasksDay = day))
        val tasks = main.supportFragmentManager.fragments.filterIsInstance<TaskListFragment>().single()
        assertTrue(tasks.isVisible)
        // The date strip's trigger holds the requested day rather than today.
        assertEquals(day, awaitValue { tasks.view?.findViewById<CompactDatesView>(R.id.dates)?.changeDayTrigger?.value })
        awaitValue { texts(tasks.requireView().findViewById(R.id.recycler)).takeIf { "Mobility flow" in it } }
    }

    @Test
    fun logoutReachesTheLoginScreenAndForgetsTheLogin() {
        val main = main("client")
        // Logout is triggered by pushing into logoutClickTrigger directly instead of tapping a
        // view.
        main.logoutClickTrigger.onNext(Unit)
        // generateSequence drains the started intents until one targets LoginActivity; the
        // sequence ends at the first null, and firstOrNull then returns null.
        awaitValue { generateSequence { shadowOf(main).nextStartedActivity }.firstOrNull { it.component?.className == LoginActivity::class.java.name } }
        assertTrue(main.isFinishing)
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        // A new splash screen goes to login, so the stored login is gone.
        assertEquals(LoginActivity::class.java.name, awaitValue { shadowOf(splash).nextStartedActivity }.component?.className)
    }
}
