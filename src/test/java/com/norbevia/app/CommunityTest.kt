/*
 * Drives the community screen end to end under Robolectric, against a backend started fresh for
 * each test. Each test logs in through the login screen, opens the communities tab and taps one
 * community, then works on the resulting CommunityActivity. The private helpers read posts
 * straight from the posts adapter and scroll a post into view to reach its row. They also open a
 * post's options dialog and tap an entry in the latest dialog, so options must run before choose.
 * Every step that depends on the server is polled with awaitValue on a condition that gives null
 * until it is met.
 */
package com.norbevia.app

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.norbevia.app.domain.presentation.communities.PostItem
import com.norbevia.app.domain.structure.model.Post
import com.norbevia.app.presentation.front.activity.AddPostActivity
import com.norbevia.app.presentation.front.activity.CommunityActivity
import com.norbevia.app.presentation.front.activity.LoginActivity
import com.norbevia.app.presentation.front.activity.MainActivity
import com.norbevia.app.presentation.front.adapter.CommunityPostsAdapter
import com.norbevia.app.presentation.front.fragment.CommunitiesListFragment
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
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class CommunityTest {

    /**
     * Set in start before every test and stopped in stop, so each test begins from the backend's
     * initial data; anEditedPostKeepsItsMention changes that data directly before it logs in.
     */
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = startBackend()
        // Picasso's content provider is set up by hand so that Picasso can be used by the screens
        // these tests build.
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider::class.java)
    }

    @After
    fun stop() = backend.stop()

    /**
     * Logs in with the given credentials and walks to one named community, returning its activity
     * after setup. nextStartedActivity hands out each started intent once, so these reads consume
     * the intents they return.
     */
    private fun community(email: String, password: String): CommunityActivity {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.email).setText(email)
        login.findViewById<EditText>(R.id.password).setText(password)
        login.findViewById<Button>(R.id.submit).performClick()
        // Login answers only after a server round trip, so the MainActivity intent is waited for
        // rather than read at once.
        val main = Robolectric.buildActivity(MainActivity::class.java, awaitValue(30_000) { shadowOf(login).nextStartedActivity }).setup().get()
        openTab(main, "Communities")
        // Exactly one CommunitiesListFragment is expected; single() fails the test if the tab
        // shows none or several.
        tap(main.supportFragmentManager.fragments.filterIsInstance<CommunitiesListFragment>().single().requireView(), "Morning Runners")
        // A tap may start more than one intent, so generateSequence drains them until
        // nextStartedActivity gives null. last keeps the final intent that names a component,
        // which skips intents without a target and throws if there is none.
        return Robolectric.buildActivity(CommunityActivity::class.java, generateSequence { shadowOf(main).nextStartedActivity }.last { it.component != null }).setup().get()
    }

    /**
     * Reads the adapter's data rather than the views, so posts that are off screen are included;
     * every item is cast to PostItem.
     */
    private fun posts(activity: CommunityActivity): List<Post> =
        (activity.findViewById<RecyclerView>(R.id.recycler).adapter as CommunityPostsAdapter).items.map { (it as PostItem).post }

    /**
     * The empty check stops the first, still empty, adapter state from satisfying a condition such
     * as { true }.
     */
    private fun awaitPosts(activity: CommunityActivity, condition: (List<Post>) -> Boolean): List<Post> =
        awaitValue(30_000) { posts(activity).takeIf { it.isNotEmpty() && condition(it) } }

    /**
     * Scrolls to the post's adapter position and waits for its view holder to be laid out; if the
     * post is absent, indexOfFirst gives -1 and no holder is found.
     */
    private fun row(activity: CommunityActivity, post: Post): RecyclerView.ViewHolder {
        val recycler = activity.findViewById<RecyclerView>(R.id.recycler)
        val position = posts(activity).indexOfFirst { it.id == post.id }
        recycler.scrollToPosition(position)
        return awaitValue(30_000) { recycler.findViewHolderForAdapterPosition(position) }
    }

    /**
     * Opens a post's options dialog and returns the titles in the order shown. It waits until the
     * dialog's list has children, because the list fills after the dialog opens.
     */
    private fun options(activity: CommunityActivity, post: Post): List<String> {
        row(activity, post).itemView.findViewById<android.view.View>(R.id.options).performClick()
        val recycler = awaitValue(30_000) { ShadowDialog.getLatestDialog()?.findViewById<RecyclerView>(R.id.recycler)?.takeIf { it.childCount > 0 } }
        return (0 until recycler.childCount).map { recycler.getChildAt(it).findViewById<TextView>(R.id.title).text.toString() }
    }

    /**
     * Taps the entry with this title in the most recent dialog, so options must have opened it;
     * first throws if no entry matches.
     */
    private fun choose(title: String) {
        val recycler = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recycler)
        (0 until recycler.childCount).map { recycler.getChildAt(it) }.first { it.findViewById<TextView>(R.id.title).text == title }.performClick()
    }

    /**
     * Checks the first load: ids 1, 3, 2, 4, so the list is not in id order; the author and
     * opening text of the first row; and a mention in the third row shown as @ plus a display
     * name. It then publishes a post and expects it at index 1, below pinned post 1.
     */
    @Test
    fun theCommunitysPostsAreListedAndANewPostShowsAtTheTop() {
        val activity = community("client@norbevia.test", "client-pass")
        val listed = awaitPosts(activity) { true }
        assertEquals(listOf(1, 3, 2, 4), listed.map { it.id })
        val first = row(activity, listed[0]).itemView
        assertEquals("Carl Coach", first.findViewById<TextView>(R.id.name).text.toString())
        assertTrue(first.findViewById<TextView>(R.id.content).text.startsWith("Welcome to Morning Runners!"))
        assertEquals("@Carl Coach", Regex("@Carl Coach").find(row(activity, listed[2]).itemView.findViewById<TextView>(R.id.content).text)?.value)

        activity.findViewById<android.view.View>(R.id.addPost).performClick()
        val started = shadowOf(activity).nextStartedActivity
        val add = Robolectric.buildActivity(AddPostActivity::class.java, started).setup().get()
        val publish = add.findViewById<Button>(R.id.post)
        // Publish starts disabled and becomes enabled once there is text, so an empty post cannot
        // be sent from this screen.
        assertFalse(publish.isEnabled)
        add.findViewById<EditText>(R.id.input).setText("Tempo run done")
        assertTrue(publish.isEnabled)
        publish.performClick()
        // Publishing finishes AddPostActivity. The result is then fed back by hand with
        // receiveResult, after which the community list is expected to grow from four posts to
        // five.
        awaitValue(30_000) { add.isFinishing.takeIf { it } }
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, null)
        val updated = awaitPosts(activity) { it.size == 5 }
        // Index 1, because index 0 holds the pinned post; the new post carries the logged-in
        // client's name.
        assertEquals("Tempo run done", updated[1].description)
        assertEquals("Clara Client", updated[1].user.name)
    }

    /**
     * Attaches five GIFs, expects the photo button to hide once five are attached, then removes
     * the first attachment and expects the button to return.
     */
    @Test
    fun aPhotoRemovedFromFiveLetsAnotherBeAdded() {
        val activity = community("client@norbevia.test", "client-pass")
        activity.findViewById<android.view.View>(R.id.addPost).performClick()
        val add = Robolectric.buildActivity(AddPostActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val gifs = add.findViewById<RecyclerView>(R.id.rvGif)
        repeat(5) {
            add.findViewById<android.view.View>(R.id.buttonGif).performClick()
            // Each round reopens the picker and waits for the grid to bind a row at position 1
            // before tapping it.
            awaitValue { gifs.findViewHolderForAdapterPosition(1) }.itemView.findViewById<android.view.View>(R.id.gifImage).performClick()
        }
        val photo = add.findViewById<android.view.View>(R.id.buttonPhoto)
        assertEquals(android.view.View.GONE, photo.visibility)
        // Tapping a preview in the images row removes that attachment, which brings the count from
        // five back to four.
        add.findViewById<android.widget.LinearLayout>(R.id.images).getChildAt(0).performClick()
        assertEquals(android.view.View.VISIBLE, photo.visibility)
    }

    /**
     * Post 3 starts with no likes. One tap must set liked with one user and show the singular "1
     * like", and a second tap must clear the like. The waits read the adapter again each time,
     * because the liked state arrives only after the server replies.
     */
    @Test
    fun aLikeIsAddedAndRemovedWithTheCount() {
        val activity = community("client@norbevia.test", "client-pass")
        val trail = awaitPosts(activity) { true }.first { it.id == 3 }
        row(activity, trail).itemView.findViewById<TextView>(R.id.like).performClick()
        val liked = awaitPosts(activity) { posts -> posts.first { it.id == 3 }.liked }.first { it.id == 3 }
        assertEquals(1, liked.usersThatLiked.size)
        assertEquals("1 like", row(activity, liked).itemView.findViewById<TextView>(R.id.likeCount).text.toString())
        row(activity, liked).itemView.findViewById<TextView>(R.id.like).performClick()
        val unliked = awaitPosts(activity) { posts -> !posts.first { it.id == 3 }.liked }.first { it.id == 3 }
        assertEquals(0, unliked.usersThatLiked.size)
    }

    /**
     * Options depend on both the viewer and the post. The client gets Edit and Delete on its own
     * post 2, and Report and Block on post 3. The coach also gets Unpin on pinned post 1 and Pin
     * on post 3. Both logins share one backend within the test.
     */
    @Test
    fun theOptionsFollowTheModeOfTheUserAndThePost() {
        val client = community("client@norbevia.test", "client-pass")
        val posts = awaitPosts(client) { true }
        assertEquals(listOf("Edit", "Delete"), options(client, posts.first { it.id == 2 }))
        assertEquals(listOf("Report post", "Block user"), options(client, posts.first { it.id == 3 }))
        val coach = community("coach@norbevia.test", "coach-pass")
        val coachPosts = awaitPosts(coach) { true }
        assertEquals(listOf("Edit", "Delete", "Unpin post"), options(coach, coachPosts.first { it.id == 1 }))
        assertEquals(listOf("Report post", "Block user", "Pin post"), options(coach, coachPosts.first { it.id == 3 }))
    }

    /**
     * The coach pins post 3, which moves it ahead of the previously pinned post 1; the client then
     * deletes its own post 2. The client's list still starts with post 3, so the pin was kept by
     * the server and not only on the coach's screen.
     */
    @Test
    fun theCoachPinsAPostAndTheClientRemovesTheirs() {
        val coach = community("coach@norbevia.test", "coach-pass")
        options(coach, awaitPosts(coach) { true }.first { it.id == 3 })
        choose("Pin post")
        assertEquals(listOf(3, 1, 2, 4), awaitPosts(coach) { it.first().id == 3 }.map { it.id })
        assertTrue(posts(coach).first().isPinned)

        val client = community("client@norbevia.test", "client-pass")
        options(client, awaitPosts(client) { true }.first { it.id == 2 })
        choose("Delete")
        assertEquals(listOf(3, 1, 4), awaitPosts(client) { it.size == 3 }.map { it.id })
    }

    @Test
    fun anEditedPostKeepsItsMention() {
        // Puts a stored mention token into post 2, at index 1 of the backend's list, before login,
        // so the app loads it from the server.
        backend.list("communityPosts")[1].asJsonObject.addProperty("description", "Ran 10k @ 6am, thanks for the plan @[uid=2]!")
        val client = community("client@norbevia.test", "client-pass")
        options(client, awaitPosts(client) { true }.first { it.id == 2 })
        choose("Edit")
        val edit = Robolectric.buildActivity(AddPostActivity::class.java, shadowOf(client).nextStartedActivity).setup().get()
        // The edit field must show the mention without the raw @[uid= token.
        assertFalse(edit.findViewById<EditText>(R.id.input).text.contains("@[uid="))
        edit.findViewById<EditText>(R.id.input).append(" Again")
        edit.findViewById<Button>(R.id.post).performClick()
        awaitValue(30_000) { edit.isFinishing.takeIf { it } }
        // The backend's stored text must hold the token again, with the appended word after it, so
        // editing keeps the mention.
        assertEquals("Ran 10k @ 6am, thanks for the plan @[uid=2]! Again", backend.list("communityPosts")[1].asJsonObject["description"].asString)
    }
}
