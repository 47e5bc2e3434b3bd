package com.norbevia.app

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.norbevia.app.domain.structure.request.GetMessageListRequest
import com.norbevia.app.presentation.NorbeViaApplication
import com.norbevia.app.presentation.front.activity.CoachMessageListActivity
import com.norbevia.app.presentation.front.activity.LoginActivity
import com.norbevia.app.presentation.front.activity.MainActivity
import com.norbevia.app.presentation.front.activity.RetryDialogFragment
import com.norbevia.app.presentation.front.activity.viewer.PDFViewerActivity
import com.norbevia.app.presentation.front.fragment.MessageListFragment
import com.norbevia.app.presentation.front.fragment.reactions.ReactionBlurDialogFragment
import com.norbevia.app.presentation.front.fragment.reactions.ReactionsBottomSheetFragment
import com.norbevia.app.presentation.front.view.MessageReactionView
import com.norbevia.app.presentation.injection.injected.ParametersSerializer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import android.os.Looper
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ChatTest {

    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = startBackend()
    }

    @After
    fun stop() = backend.stop()

    /**
     * Submits the login form on a new LoginActivity and returns the first activity intent started
     * after the submit; the client's flow hands it to MainActivity.
     */
    private fun login(email: String, password: String): Intent {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.email).setText(email)
        login.findViewById<EditText>(R.id.password).setText(password)
        // Clearing first keeps an activity started while the login screen was set up from being
        // returned in place of the one the submit leads to.
        shadowOf(login).clearNextStartedActivities()
        login.findViewById<View>(R.id.submit).performClick()
        return awaitValue { shadowOf(login).nextStartedActivity }
    }

    /** The client's Messages tab, reached from the main screen. */
    private fun clientChat(): View {
        val main = Robolectric.buildActivity(MainActivity::class.java, login("client@norbevia.test", "client-pass")).setup().get()
        // Child 3 is the fourth navbar tab, taken as Messages; a change in the tabs' order or
        // number would open another tab.
        awaitValue { main.findViewById<ViewGroup>(R.id.containerNavbar).getChildAt(3) }.performClick()
        return awaitChat(main)
    }

    /** The coach's conversation with Clara, opened as the inbox opens it. */
    private fun coachChat(): View {
        // Only the session this leaves is used; the conversation is opened directly below.
        login("coach@norbevia.test", "coach-pass")
        val app = NorbeViaApplication.getInstance()
        val intent = app.getKoin().get<ParametersSerializer>()
            .write(Intent(app, CoachMessageListActivity::class.java), listOf(GetMessageListRequest.Coach(1, "1", "Clara Client")))
        return awaitChat(Robolectric.buildActivity(CoachMessageListActivity::class.java, intent).setup().get())
    }

    /**
     * Searches the activity's fragments and their direct children, and keeps waiting while the
     * list has no adapter or at most one item.
     */
    private fun awaitChat(activity: FragmentActivity): View = awaitValue {
        activity.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
            .filterIsInstance<MessageListFragment>().firstOrNull()?.view?.takeIf { (recycler(it).adapter?.itemCount ?: 0) > 1 }
    }

    /** awaitValue, with the looper's clock running for delayed work and layout. */
    private fun <T : Any> awaitShown(value: () -> T?): T = awaitValue { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); value() }

    private fun recycler(chat: View) = chat.findViewById<RecyclerView>(R.id.recycler)

    /**
     * Only the rows attached to the RecyclerView, not every adapter item.
     */
    private fun rows(chat: View) = recycler(chat).let { list -> (0 until list.childCount).map(list::getChildAt) }

    /**
     * Waits, with the clock running, until adapter position 0 is the first visible row.
     */
    private fun atBottom(chat: View) = awaitShown { (recycler(chat).layoutManager as LinearLayoutManager).findFirstVisibleItemPosition().takeIf { it == 0 } }

    /**
     * Only top-level fragments of the activity are searched.
     */
    private inline fun <reified T> shown(chat: View) = (chat.context as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull()

    /**
     * Opens the options dialog and clicks entry which; the tests use 1 for a file and 2 for the
     * gif search.
     */
    private fun option(chat: View, which: Int) {
        chat.findViewById<View>(R.id.options).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, which, 0)
    }

    /**
     * Returns only once the text shows in the list, so callers can read the list at once.
     */
    private fun send(chat: View, text: String) {
        chat.findViewById<EditText>(R.id.inputMessage).setText(text)
        chat.findViewById<View>(R.id.send).performClick()
        awaitValue { texts(recycler(chat)).takeIf { text in it } }
    }

    /**
     * Each clientChat call logs the client in again and builds a new main screen, so the second
     * one loads the coach's reply.
     */
    @Test
    fun theClientAndTheCoachExchangeATextMessage() {
        send(clientChat(), "Can we move Friday's session?")
        val coach = coachChat()
        assertTrue("Can we move Friday's session?" in texts(recycler(coach)))
        send(coach, "Sure, Saturday at 10.")
        assertTrue("Sure, Saturday at 10." in texts(recycler(clientChat())))
    }

    @Test
    fun olderMessagesLoadOnScrollUntilTheStart() {
        val chat = coachChat()
        assertTrue("Loading earlier messages…" in texts(recycler(chat)))
        // The first page holds the loading row and ten of Clara's messages, counted by her name;
        // one upward scroll raises the count to 20.
        assertEquals(10, texts(recycler(chat)).count { it == "Clara Client" })
        atBottom(chat)
        recycler(chat).scrollBy(0, -5000)
        awaitValue { texts(recycler(chat)).takeIf { it.count { text -> text == "Clara Client" } == 20 } }
        // Each retry scrolls up again, so pages keep loading until the start-of-conversation row
        // shows.
        awaitShown { recycler(chat).scrollBy(0, -5000); texts(recycler(chat)).takeIf { "This is the start of your conversation" in it } }
    }

    @Test
    fun aFileIsSentWithProgressAndAFailedOneIsRetried() {
        val chat = coachChat()
        val progress = mutableListOf<Long>()
        LocalBroadcastManager.getInstance(chat.context).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                progress += intent.getLongExtra("current", -1)
            }
        }, IntentFilter("broadcastUploadProgress"))
        option(chat, 1)
        val activity = chat.context as Activity
        val empty = File(activity.filesDir, "plan.pdf").apply { writeText("") }
        // Answers the pending file pick with the empty file; the test expects this to end in the
        // retry dialog.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(empty)))
        val retry = awaitValue { shown<RetryDialogFragment>(chat) }
        // The retry is expected to read the cache copy, so the 40,000 bytes go there, not into
        // filesDir.
        File(activity.cacheDir, "plan.pdf").writeBytes(ByteArray(40_000))
        (retry.dialog as AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        awaitValue { texts(recycler(chat)).takeIf { "📎 plan.pdf" in it } }
        // The last report equals the file's size, and more than one report shows progress came in
        // steps.
        assertEquals(40_000L, progress.last())
        assertTrue(progress.size > 1)
        awaitShown { rows(chat).firstOrNull { "📎 plan.pdf" in texts(it) } }.performClick()
        assertEquals(PDFViewerActivity::class.java.name, shadowOf(NorbeViaApplication.getInstance()).nextStartedActivity.component?.className)
    }

    @Test
    fun aGifPickedFromTheSearchIsSent() {
        val chat = coachChat()
        option(chat, 2)
        val gifs = chat.findViewById<RecyclerView>(R.id.rvGif)
        // Position 0 holds the search field, so 21 and 26 count it too, and after searching
        // "coffee", 2 means the field plus one gif, clicked at position 1.
        awaitValue { gifs.adapter!!.itemCount.takeIf { it == 21 } }
        gifs.scrollBy(0, 5000)
        awaitValue { gifs.adapter!!.itemCount.takeIf { it == 26 } }
        gifs.scrollToPosition(0)
        awaitValue { gifs.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<EditText>(R.id.gifSearch) }.setText("coffee")
        awaitShown { gifs.adapter!!.itemCount.takeIf { it == 2 } }
        gifs.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.gifImage).performClick()
        // The backend's last stored message must be a gif carrying the picked gif's original URL.
        val sent = awaitValue { backend.list("messages").last().asJsonObject.takeIf { it["type"].asString == "gif" } }
        assertEquals("https://gifs.norbevia.test/10/original.gif", sent["url"].asString)
    }

    @Test
    fun aReactionIsAddedAndRemoved() {
        val chat = coachChat()
        atBottom(chat)
        // Long-pressing the bubble of the first laid-out row with a name view opens the reaction
        // picker.
        awaitShown { rows(chat).firstOrNull { it.findViewById<View>(R.id.name) != null } }.findViewById<View>(R.id.bubble).performLongClick()
        val picker = awaitValue { shown<ReactionBlurDialogFragment>(chat)?.view?.let { all(it).filterIsInstance<MessageReactionView>().firstOrNull() } }
        // Picks the first reaction, then taps the first child of the visible reactions chip to
        // open the reactions sheet.
        picker.getChildAt(0).performClick()
        val chip = awaitShown { all(recycler(chat)).firstOrNull { it.id == R.id.reactions && it.visibility == View.VISIBLE } }
        (chip as ViewGroup).getChildAt(0).performClick()
        // The sheet's clickable text is the user's own reaction, labelled Carl Coach; clicking it
        // removes the reaction.
        val own = awaitValue { shown<ReactionsBottomSheetFragment>(chat)?.view?.let { all(it).filterIsInstance<TextView>().firstOrNull(View::hasOnClickListeners) } }
        assertTrue(own.text.contains("Carl Coach"))
        own.performClick()
        // takeIf turns false into null, so the wait lasts until no reactions view in the list is
        // visible.
        awaitShown { all(recycler(chat)).none { it.id == R.id.reactions && it.visibility == View.VISIBLE }.takeIf { it } }
    }

    /**
     * Depth first, each view before its children.
     */
    private fun all(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { all(group.getChildAt(it)) } } ?: emptyList())
}
