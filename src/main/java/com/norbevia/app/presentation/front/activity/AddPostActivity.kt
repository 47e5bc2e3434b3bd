/*
 * Lets a member write a new community post or edit an existing one. The Post or Community comes
 * from the intent through ParametersSerializer, and user actions reach AddPostPresenter as events
 * on the PublishSubject fields. The presenter answers through the AddPostView methods here, which
 * fill the form, show thumbnails and upload progress, switch the post button on or off, and close
 * the screen. MentionTokenHandler keeps the shared mentions list in step with the @-tokens typed
 * into the editor. onCreate must call setContentView before any lazy view is read, and
 * presenter.subscribe must come last.
 */
package com.norbevia.app.presentation.front.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.linkedin.android.spyglass.ui.MentionsEditText
import com.norbevia.app.R
import com.norbevia.app.domain.presentation.communities.AddPostPresenter
import com.norbevia.app.domain.presentation.communities.AddPostView
import com.norbevia.app.domain.presentation.communities.PhotoToRemove
import com.norbevia.app.domain.presentation.communities.UserMention
import com.norbevia.app.domain.structure.model.Community
import com.norbevia.app.domain.structure.model.CommunityUser
import com.norbevia.app.domain.structure.model.Post
import com.norbevia.app.domain.structure.model.PostResource
import com.norbevia.app.presentation.front.adapter.MentionListAdapter
import com.norbevia.app.presentation.front.view.CustomToolbarView
import com.norbevia.app.presentation.front.view.GifListView
import com.norbevia.app.presentation.front.view.ToolbarType
import com.norbevia.app.presentation.injection.injected.ParametersSerializer
import com.norbevia.app.presentation.logic.manager.MentionTokenHandler
import com.norbevia.app.presentation.logic.manager.MentionsEditHandler
import com.squareup.picasso.Picasso
import io.reactivex.subjects.PublishSubject
import org.koin.android.ext.android.inject
import java.io.File

/**
 * Writes a post in the Community of the intent, or edits the Post of the intent: text with
 * @mentions, photos (uploaded) and GIFs; posting is off while the text is empty.
 */
class AddPostActivity : AppCompatActivity(), AddPostView {

    private val presenter: AddPostPresenter by inject()
    private val serializer: ParametersSerializer by inject()

    /**
     * When a Post is present, the post button sends an edit instead of creating a post, even if a
     * Community is present too.
     */
    override val post: Post? by lazy { serializer.read(intent, Post::class) }
    override val community: Community? by lazy { serializer.read(intent, Community::class) }
    /**
     * Filled and emptied only by tokenHandler's callbacks; the presenter reads it through
     * AddPostView.
     */
    override val mentions = mutableListOf<UserMention>()

    /**
     * A PublishSubject does not replay past events, so only events sent after presenter.subscribe
     * in onCreate are seen.
     */
    override val descriptionTrigger: PublishSubject<String> = PublishSubject.create()
    override val postTrigger: PublishSubject<AddPostView.NewPost> = PublishSubject.create()
    override val editPostTrigger: PublishSubject<Post> = PublishSubject.create()
    override val uploadPhotoTrigger: PublishSubject<String> = PublishSubject.create()
    override val retryUpload: PublishSubject<Unit> = PublishSubject.create()
    override val removePhotoTrigger: PublishSubject<PhotoToRemove> = PublishSubject.create()
    override val onGifResourceSelected: PublishSubject<PostResource> = PublishSubject.create()

    private val input by lazy { findViewById<MentionsEditText>(R.id.input) }
    private val postButton by lazy { findViewById<Button>(R.id.post) }
    private val progress by lazy { findViewById<TextView>(R.id.progress) }
    private val mentionsRecycler by lazy { findViewById<RecyclerView>(R.id.mentionsRecycler) }
    private val gifs by lazy { findViewById<GifListView>(R.id.gifListView) }
    /**
     * Picking a suggestion inserts it as a mention span into the editor.
     */
    private val mentionsAdapter by lazy { MentionListAdapter { input.insertMention(it) } }

    /**
     * Built when the activity is constructed, but its lambdas read the lazy views only when they
     * run, after setContentView. A removed token drops every mention with the same id. The
     * suggestion items are replaced only while the list is visible, so hiding the list keeps the
     * old items.
     */
    private val tokenHandler = MentionTokenHandler(
        { mention -> mentions.add(mention) },
        { mention -> mentions.removeAll { it.id == mention.id } },
        { users, visible ->
            mentionsRecycler.visibility = if (visible) View.VISIBLE else View.GONE
            if (visible) mentionsAdapter.items = users.orEmpty()
        }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_post)
        mentionsRecycler.layoutManager = LinearLayoutManager(this)
        mentionsRecycler.adapter = mentionsAdapter
        tokenHandler.setEditor(input)
        // Also fires when presentEditMode sets the text, so a prefilled description reaches the
        // presenter.
        input.doAfterTextChanged { descriptionTrigger.onNext(it.toString()) }
        postButton.setOnClickListener {
            // let returns Unit, so the elvis branch runs only when post is null. With neither post
            // nor community set, a click does nothing.
            post?.let(editPostTrigger::onNext) ?: community?.let { postTrigger.onNext(AddPostView.NewPost(it.id)) }
        }
        findViewById<View>(R.id.buttonPhoto).setOnClickListener {
            startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_IMAGE)
        }
        findViewById<View>(R.id.buttonGif).setOnClickListener {
            gifs.visibility = View.VISIBLE
            // The first callback forwards the chosen GIF, and the second hides the list again.
            gifs.showGifs(onGifResourceSelected::onNext) { gifs.visibility = View.GONE }
        }
        // After a failed upload this label shows the retry text, and tapping it asks the presenter
        // to upload again.
        progress.setOnClickListener { retryUpload.onNext(Unit) }
        presenter.subscribe(this)
    }

    override fun onDestroy() {
        presenter.unsubscribe(this)
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Returns when no data comes back, before the request code and result are checked; a
        // cancelled or unrelated result is then ignored.
        val uri = data?.data ?: return
        if (requestCode != PICK_IMAGE || resultCode != Activity.RESULT_OK) return
        // Copies the picked content into the cache directory so the presenter gets a file path.
        // The name is the last path segment after its final '/', so "docs/cat.jpg" becomes
        // "cat.jpg", and a file with the same name is overwritten.
        val file = File(cacheDir, uri.lastPathSegment?.substringAfterLast('/') ?: "photo.jpg")
        contentResolver.openInputStream(uri)?.use { source -> file.outputStream().use { source.copyTo(it) } }
        uploadPhotoTrigger.onNext(file.path)
    }

    override fun presentProfile(name: String?, avatarUrl: String?) {
        findViewById<TextView>(R.id.name).text = name
        // A blank URL is turned into null, so no image is requested.
        Picasso.get().load(avatarUrl?.takeIf { it.isNotBlank() }).into(findViewById<ImageView>(R.id.avatar))
    }

    override fun presentEditMode() {
        configureToolbar(R.string.edit_post_title)
        val post = post ?: return
        input.setText(post.description)
        // Restores the mention spans of both users and coaches over the text just set.
        MentionsEditHandler().setMentions(input, post.mentions.orEmpty() + post.coaches.orEmpty())
    }

    override fun presentCreationMode() = configureToolbar(R.string.add_post_title)

    override fun configureUserMentions(users: List<CommunityUser>) = tokenHandler.setup(users)

    /**
     * Each thumbnail captures its index when it is built, so indexes fit only the list they came
     * from, and a fresh list must be presented after each change.
     */
    override fun presentImages(images: List<PostResource>) {
        val container = findViewById<LinearLayout>(R.id.images)
        container.removeAllViews()
        images.forEachIndexed { index, resource ->
            val image = ImageView(this)
            // LayoutParams sizes are in pixels, so each thumbnail is 160 by 160 pixels.
            container.addView(image, LinearLayout.LayoutParams(THUMBNAIL, THUMBNAIL))
            image.contentDescription = resource.url
            image.setOnClickListener { removePhotoTrigger.onNext(PhotoToRemove(index)) }
            Picasso.get().load(resource.url).into(image)
        }
    }

    override fun setPostEnabled(isEnabled: Boolean) {
        postButton.isEnabled = isEnabled
    }

    /**
     * Posted to the UI thread because progress can arrive from another thread. For 512 of 2048
     * bytes the label reads "25%". It hides once current reaches total, and a total of 0 is
     * treated as 1 to avoid dividing by zero.
     */
    override fun notifyProgress(current: Long, total: Long) = runOnUiThread {
        progress.visibility = if (current < total) View.VISIBLE else View.GONE
        progress.text = "${current * 100 / total.coerceAtLeast(1)}%"
    }

    override fun presentUploadFailed() {
        progress.visibility = View.VISIBLE
        progress.setText(R.string.add_post_retry)
    }

    override fun hideAddPhoto() {
        findViewById<View>(R.id.buttonPhoto).visibility = View.GONE
    }

    override fun showAddPhoto() {
        findViewById<View>(R.id.buttonPhoto).visibility = View.VISIBLE
    }

    /**
     * Reports success to the caller; the toolbar's back action finishes without a result.
     */
    override fun close() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * Only the post button is re-enabled, so it can be tried again; the error itself is not shown.
     */
    override fun presentError(error: Throwable) {
        postButton.isEnabled = true
    }

    private fun configureToolbar(title: Int) =
        findViewById<CustomToolbarView>(R.id.toolbarView).configure(window, ToolbarType.Compact, getString(title), { finish() })

    private companion object {
        const val PICK_IMAGE = 1
        const val THUMBNAIL = 160
    }
}
