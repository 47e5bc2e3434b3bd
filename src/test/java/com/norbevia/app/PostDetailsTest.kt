/*
 * Tests the post details screen: listing comments, mentioning users, replying to a comment and
 * enabling send. openPost logs the client in, then opens community 1 directly with an intent
 * written by the app's own ParametersSerializer from Koin. It finds the wanted post by id and
 * opens its details through that row's comment button. comments() lays out the details list by
 * hand and reads each comment row's text and start padding, skipping position 0. entries() reads
 * the communityPosts stored by the backend, so tests can check both what is shown and what was
 * sent.
 */
package com.norbevia.app

import android.content.Intent
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.norbevia.app.domain.structure.model.Community
import com.norbevia.app.presentation.NorbeViaApplication
import com.norbevia.app.presentation.front.activity.CommunityActivity
import com.norbevia.app.presentation.front.activity.LoginActivity
import com.norbevia.app.presentation.front.activity.PostDetailsActivity
import com.norbevia.app.presentation.front.activity.SplashScreenActivity
import com.norbevia.app.presentation.front.adapter.CommunityPostsAdapter
import com.norbevia.app.presentation.injection.injected.ParametersSerializer
import com.squareup.picasso.PicassoProvider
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

@RunWith(RobolectricTestRunner::class)
class PostDetailsTest {

    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = startBackend()
        // Installs Picasso's content provider, which Picasso uses to get its context, so image
        // loading works under Robolectric.
        Robolectric.setupContentProvider(PicassoProvider::class.java)
    }

    @After
    fun stop() = backend.stop()

    /** Logs the client in, opens the community and, through the post's comment button, the post. */
    private fun openPost(postId: Int): PostDetailsActivity {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.email).setText("client@norbevia.test")
        login.findViewById<EditText>(R.id.password).setText("client-pass")
        login.findViewById<Button>(R.id.submit).performClick()
        awaitValue(30_000) { shadowOf(login).nextStartedActivity }
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        awaitValue(30_000) { shadowOf(splash).nextStartedActivity }
        // The intent is written with the serializer the app injects, so CommunityActivity can read
        // Community(1) back in the format it expects.
        val serializer = NorbeViaApplication.getInstance().getKoin().get<ParametersSerializer>()
        val intent = serializer.write(Intent(splash, CommunityActivity::class.java), listOf(Community(1)))
        val community = Robolectric.buildActivity(CommunityActivity::class.java, intent).setup().get()
        val recycler = community.findViewById<RecyclerView>(R.id.recycler)
        awaitValue(30_000) { (recycler.adapter as CommunityPostsAdapter).items.takeIf { it.isNotEmpty() } }
        // Every adapter item is cast to PostItem, so any other item type throws here. When no post
        // has postId, the position is -1.
        val position = (recycler.adapter as CommunityPostsAdapter).items.indexOfFirst { (it as com.norbevia.app.domain.presentation.communities.PostItem).post.id == postId }
        recycler.scrollToPosition(position)
        // The holder exists only once the scroll has laid the row out. Clicking its
        // commentContainer makes the community screen start PostDetailsActivity, which is built
        // from that intent below.
        awaitValue(30_000) { recycler.findViewHolderForAdapterPosition(position) }!!.itemView.findViewById<android.view.View>(R.id.commentContainer).performClick()
        return Robolectric.buildActivity(PostDetailsActivity::class.java, shadowOf(community).nextStartedActivity).setup().get()
    }

    /**
     * measure(0, 0) passes unspecified measure specs, and the 20000-pixel-high layout binds every
     * row. Position 0 is the header that holds commentsCount, so counting starts at 1. Rows that
     * still have no holder are dropped.
     */
    private fun comments(activity: PostDetailsActivity): List<Pair<String, Int>> {
        val recycler = activity.findViewById<RecyclerView>(R.id.recycler)
        recycler.measure(0, 0)
        recycler.layout(0, 0, 1080, 20000)
        return (1 until (recycler.adapter?.itemCount ?: 0)).mapNotNull { recycler.findViewHolderForAdapterPosition(it)?.itemView }
            .map { it.findViewById<TextView>(R.id.content).text.toString() to it.paddingStart }
    }

    /**
     * An EditText with no cursor reports a selectionStart of -1, so the cursor is first moved to
     * the end. Text is then inserted at the cursor, so it lands after a picked mention instead of
     * replacing it.
     */
    private fun type(activity: PostDetailsActivity, text: String) {
        val input = activity.findViewById<EditText>(R.id.inputMessage)
        if (input.selectionStart < 0) input.setSelection(input.length())
        input.text.insert(input.selectionStart, text)
    }

    /**
     * Posts and their comments as the backend stored them, in insertion order, so last() is the
     * newest comment sent.
     */
    private fun entries() = backend.list("communityPosts").map { it.asJsonObject }

    @Test
    fun aCommentWithAMentionIsSentAndListedWithTheMentionedUser() {
        val activity = openPost(2)
        assertEquals(listOf("Great job!", "Nice pace @Clara Client", "Thanks Dana!"), awaitValue(30_000) { comments(activity).takeIf { it.size == 3 } }.map { it.first })
        val suggestions = activity.findViewById<RecyclerView>(R.id.mentionsRecycler)
        // The community's users come on their own request: type again until they are offered.
        val suggestion = awaitValue(30_000) {
            // Clearing the field before typing again leaves exactly one mention query in it on
            // each attempt.
            suggestions.takeIf { it.childCount > 0 }?.getChildAt(0)
                ?: null.also { activity.findViewById<EditText>(R.id.inputMessage).text.clear(); type(activity, "Well done @Da") }
        }
        assertEquals("Dana Diaz", suggestion.findViewById<TextView>(R.id.mentionName).text.toString())
        // Picking the suggestion swaps the partial query for the full name in the field; the text
        // typed next follows it.
        suggestion.performClick()
        type(activity, " see you Sunday")
        activity.findViewById<android.view.View>(R.id.buttonSend).performClick()
        val listed = awaitValue(30_000) { comments(activity).takeIf { it.size == 4 } }
        assertEquals("Well done @Dana Diaz see you Sunday", listed.last().first)
        val sent = entries().last()
        // The name shown in the list is stored as a uid token in the description, and the
        // mentioned user's id is also sent in mentionIds.
        assertEquals("Well done @[uid=3] see you Sunday", sent["description"].asString)
        assertEquals(listOf(3), sent["mentionIds"].asJsonArray.map { it.asInt })
        // The header row at position 0 now counts four comments, including the one just sent.
        assertEquals("4 comments", activity.findViewById<RecyclerView>(R.id.recycler).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.commentsCount).text.toString())
    }

    @Test
    fun aReplyToACommentIsListedUnderIt() {
        val activity = openPost(2)
        awaitValue(30_000) { comments(activity).takeIf { it.size == 3 } }
        // Tapping reply on the first comment makes it the reply target, which userToReply names.
        activity.findViewById<RecyclerView>(R.id.recycler).findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.reply).performClick()
        assertEquals("Replying to Carl Coach", activity.findViewById<TextView>(R.id.userToReply).text.toString())
        type(activity, " thanks!")
        activity.findViewById<android.view.View>(R.id.buttonSend).performClick()
        val listed = awaitValue(30_000) { comments(activity).takeIf { it.size == 4 } }
        // The reply is listed directly under its parent, at index 1, and its larger paddingStart
        // indents it under the parent.
        assertEquals("@Carl Coach thanks!", listed[1].first)
        assertTrue(listed[1].second > listed[0].second)
        val reply = entries().last()
        // parentId links the stored reply to the comment whose reply button was tapped. The
        // mentioned coach goes into coachMentionIds rather than mentionIds.
        assertEquals(5, reply["parentId"].asInt)
        assertEquals(listOf(2), reply["coachMentionIds"].asJsonArray.map { it.asInt })
    }

    @Test
    fun sendIsOffWhileTheCommentIsEmpty() {
        val activity = openPost(3)
        val send = activity.findViewById<android.view.View>(R.id.buttonSend)
        assertFalse(send.isEnabled)
        // Text that is only whitespace keeps send disabled, so the button depends on non-blank
        // text, not just non-empty text.
        type(activity, "  ")
        assertFalse(send.isEnabled)
        type(activity, "ok")
        assertTrue(send.isEnabled)
        activity.findViewById<EditText>(R.id.inputMessage).text.clear()
        assertFalse(send.isEnabled)
    }
}
