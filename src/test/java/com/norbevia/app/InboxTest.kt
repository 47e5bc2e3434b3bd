/*
 * Exercises the coach's conversation inbox. Each test logs in as the coach, waits for the
 * ConversationListFragment view, and checks how tabs, search, status buttons and a message sent
 * straight to the backend change the listed names. names binds a new view holder for each adapter
 * position, so it sees every conversation even when its row is not attached. row only finds
 * attached children and is used for clicks. The file also holds the top-level texts helper used by
 * the chat test.
 */
package com.norbevia.app

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.norbevia.app.presentation.front.activity.CoachMessageListActivity
import com.norbevia.app.presentation.front.activity.LoginActivity
import com.norbevia.app.presentation.front.activity.MainActivity
import com.norbevia.app.presentation.front.fragment.ConversationListFragment
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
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
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class InboxTest {

    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = startBackend()
    }

    @After
    fun stop() = backend.stop()

    /**
     * Logs in as the coach and returns the view of the conversation list fragment shown on the
     * coach's main screen.
     */
    private fun inbox(): View {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.email).setText("coach@norbevia.test")
        login.findViewById<EditText>(R.id.password).setText("coach-pass")
        login.findViewById<Button>(R.id.submit).performClick()
        val main = Robolectric.buildActivity(MainActivity::class.java, awaitValue { shadowOf(login).nextStartedActivity }).setup().get()
        return awaitValue { main.supportFragmentManager.fragments.filterIsInstance<ConversationListFragment>().firstOrNull()?.view }
    }

    private fun names(inbox: View): List<String> {
        val recycler = inbox.findViewById<RecyclerView>(R.id.recycler)
        // A hidden list counts as empty, which matches the state where the empty-tab message is
        // shown.
        if (recycler.visibility != View.VISIBLE) return emptyList()
        @Suppress("UNCHECKED_CAST") val adapter = recycler.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // Holders are created with view type 0 for every position; each holder is bound and its
        // name read.
        return (0 until adapter.itemCount).map { position ->
            adapter.createViewHolder(recycler, 0).also { adapter.bindViewHolder(it, position) }.itemView.findViewById<TextView>(R.id.conversationName).text.toString()
        }
    }

    /**
     * Each poll first advances the main looper by 50 ms so delayed main-thread work can run. The
     * names must then equal expected exactly, order included.
     */
    private fun awaitNames(inbox: View, expected: List<String>) =
        awaitValue { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); names(inbox).takeIf { it == expected } }

    /**
     * Finds an attached row by its displayed name; first throws if that row is not laid out.
     */
    private fun row(inbox: View, name: String): View =
        inbox.findViewById<RecyclerView>(R.id.recycler).let { recycler ->
            (0 until recycler.childCount).map(recycler::getChildAt).first { it.findViewById<TextView>(R.id.conversationName).text == name }
        }

    /**
     * Opening the first conversation must lead to a chat screen with more than 20 items, the
     * contact's name in the toolbar, and a known message among the rows.
     */
    @Test
    fun theCoachsInboxListsTheConversationsAndOpensOne() {
        val inbox = inbox()
        awaitNames(inbox, listOf("Clara Client", "Dana Diaz"))
        row(inbox, "Clara Client").performClick()
        // The inbox view's context is the MainActivity, whose shadow holds the intent that opens
        // the chat.
        val intent = awaitValue { shadowOf(inbox.context as MainActivity).nextStartedActivity }
        val chat = Robolectric.buildActivity(CoachMessageListActivity::class.java, intent).setup().get()
        val recycler = chat.findViewById<RecyclerView>(R.id.recycler)
        awaitValue { recycler.adapter?.itemCount?.takeIf { it > 20 } }
        assertTrue(texts(chat.findViewById(R.id.toolbarView)).contains("Clara Client"))
        assertTrue(texts(recycler).contains("Thanks!"))
    }

    /**
     * Each tab filters by status: Unread and Follow-up each show one conversation, and Done shows
     * a third that the main tab does not list. Marking that one done again empties the Done tab,
     * shows the tab's named empty message, and brings it back to the main tab between the other
     * two.
     */
    @Test
    fun eachTabShowsItsConversationsAndNamesItselfWhenEmpty() {
        val inbox = inbox()
        awaitNames(inbox, listOf("Clara Client", "Dana Diaz"))
        inbox.findViewById<View>(R.id.unread).performClick()
        awaitNames(inbox, listOf("Clara Client"))
        inbox.findViewById<View>(R.id.followUp).performClick()
        awaitNames(inbox, listOf("Dana Diaz"))
        inbox.findViewById<View>(R.id.done).performClick()
        awaitNames(inbox, listOf("Eli Evans"))
        row(inbox, "Eli Evans").findViewById<View>(R.id.conversationDone).performClick()
        awaitValue { inbox.findViewById<View>(R.id.notMessage).takeIf { it.visibility == View.VISIBLE } }
        assertEquals("No conversations in Done", inbox.findViewById<View>(R.id.notMessage).findViewById<TextView>(R.id.title).text.toString())
        inbox.findViewById<View>(R.id.inbox).performClick()
        awaitNames(inbox, listOf("Clara Client", "Eli Evans", "Dana Diaz"))
    }

    /**
     * Search ignores case on names, since "dana" finds the capitalised name, and it also matches
     * the last message's text.
     */
    @Test
    fun searchFiltersByNameOrLastMessage() {
        val inbox = inbox()
        awaitNames(inbox, listOf("Clara Client", "Dana Diaz"))
        inbox.findViewById<EditText>(R.id.inputSearch).setText("dana")
        awaitNames(inbox, listOf("Dana Diaz"))
        inbox.findViewById<EditText>(R.id.inputSearch).setText("squats")
        awaitNames(inbox, listOf("Clara Client"))
    }

    /**
     * Tapping follow-up on a conversation already in Follow-up clears that status, so the
     * Follow-up tab turns empty while the main tab keeps both. Tapping done on the other
     * conversation removes it from the main tab.
     */
    @Test
    fun settingAStatusMovesTheConversation() {
        val inbox = inbox()
        awaitNames(inbox, listOf("Clara Client", "Dana Diaz"))
        row(inbox, "Dana Diaz").findViewById<View>(R.id.conversationFollowUp).performClick()
        inbox.findViewById<View>(R.id.followUp).performClick()
        awaitValue { inbox.findViewById<View>(R.id.notMessage).takeIf { it.visibility == View.VISIBLE } }
        inbox.findViewById<View>(R.id.inbox).performClick()
        awaitNames(inbox, listOf("Clara Client", "Dana Diaz"))
        row(inbox, "Clara Client").findViewById<View>(R.id.conversationDone).performClick()
        awaitNames(inbox, listOf("Dana Diaz"))
    }

    /**
     * Logs a client in through raw HTTP and sends a message as that client. The coach's row,
     * already open, must show the message without any action in the app.
     */
    @Test
    fun aClientsNewMessageUpdatesTheRowLive() {
        val inbox = inbox()
        awaitNames(inbox, listOf("Clara Client", "Dana Diaz"))
        val json = MediaType.parse("application/json")
        // Local helper that posts JSON with a bearer header; the login call passes the default
        // empty token.
        fun post(path: String, body: String, token: String = "") = OkHttpClient().newCall(Request.Builder().url(backend.url + path)
            .header("Authorization", "Bearer $token").post(RequestBody.create(json, body)).build()).execute().body()!!.string()
        // The token is cut out of the raw JSON reply by searching for text rather than by parsing
        // it.
        val token = post("auth/login", """{"email":"dana@norbevia.test","password":"dana-pass"}""").substringAfter("accessToken\":\"").substringBefore('"')
        post("conversation/messages", """{"type":"text","content":"Knee feels better today"}""", token)
        awaitValue { row(inbox, "Dana Diaz").findViewById<TextView>(R.id.conversationMessage).text.takeIf { it == "Knee feels better today" } }
    }
}

/** Every text shown inside the view, bound for each row when it is a list. */
fun texts(view: View): List<String> = when (view) {
    is RecyclerView -> view.adapter!!.let { adapter ->
        (0 until adapter.itemCount).flatMap { position ->
            val holder = adapter.createViewHolder(view, adapter.getItemViewType(position))
            // Binding needs the raw adapter type, hence the cast. Each position gets a new holder
            // of its own view type, so rows that are off screen are read too. Unlike the
            // visibility-checking texts in FormTest, hidden views are included here.
            @Suppress("UNCHECKED_CAST")
            (adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).bindViewHolder(holder, position)
            // The bound row is walked like any other view, so lists nested inside rows are
            // expanded as well.
            texts(holder.itemView)
        }
    }
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}
