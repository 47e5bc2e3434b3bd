/*
 * Shows one post's comment thread and runs the footer used to comment, reply and attach an image
 * or GIF. The activity is a passive view for three presenters: user actions are pushed into Rx
 * subjects, which the presenters read after subscribe(this), and results come back through the
 * view callbacks below. presentPost fills the parents map, so a reply to a reply is sent into the
 * same top-level thread by updateFooterOnReply. An image goes from the system picker into a cache
 * file and then out through uploadTrigger. Progress, failure and retry come back through
 * notifyProgress, onUploadFail and retryTrigger, and reset clears the footer afterwards.
 */
package com.norbevia.app.presentation.front.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norbevia.app.R
import com.norbevia.app.data.operation.user.profile.GetLocalProfile
import com.norbevia.app.databinding.CommunityCommentContainerBinding
import com.norbevia.app.domain.presentation.communities.CommentsPostView
import com.norbevia.app.domain.presentation.communities.PhotoToRemove
import com.norbevia.app.domain.presentation.communities.PostCommentDTO
import com.norbevia.app.domain.presentation.communities.PostCommentPresenter
import com.norbevia.app.domain.presentation.communities.PostDetailsPresenter
import com.norbevia.app.domain.presentation.communities.PostDetailsView
import com.norbevia.app.domain.presentation.communities.PostsPresenter
import com.norbevia.app.domain.presentation.communities.PostsView
import com.norbevia.app.domain.presentation.communities.UserMention
import com.norbevia.app.domain.presentation.mentions.MentionsHandler
import com.norbevia.app.domain.structure.model.Community
import com.norbevia.app.domain.structure.model.CommunityUser
import com.norbevia.app.domain.structure.model.Post
import com.norbevia.app.domain.structure.model.PostResource
import com.norbevia.app.domain.structure.model.UserThatLiked
import com.norbevia.app.presentation.front.adapter.PostCommentsAdapter
import com.norbevia.app.presentation.front.view.CustomToolbarView
import com.norbevia.app.presentation.front.view.GifListView
import com.norbevia.app.presentation.front.view.ToolbarType
import com.norbevia.app.presentation.logic.manager.CommunityFooterManager
import com.norbevia.app.presentation.logic.manager.CommunityLikesManager
import com.norbevia.app.presentation.logic.manager.CommunityPostsManager
import com.norbevia.app.presentation.logic.manager.CommunityResourcesManager
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import java.io.File

/**
 * A community post (the Post given as the extra "content") with its comments and replies, and the
 * footer that comments, replies, edits an own comment, with mentions and a photo or GIF.
 */
class PostDetailsActivity : AppCompatActivity(), PostDetailsView, CommentsPostView, PostsView {

    private val detailsPresenter: PostDetailsPresenter by inject()
    private val commentPresenter: PostCommentPresenter by inject()
    private val postsPresenter: PostsPresenter by inject()
    private val resourcesManager = CommunityResourcesManager()
    /**
     * Resolved on first use by blocking the calling thread until the local profile emits once. It
     * falls back to 0 when the stream completes without a value, and the result is passed to the
     * adapter.
     */
    private val userId by lazy { get<GetLocalProfile>()(Unit).map { it.id.toInt() }.blockingFirst(0) }

    /**
     * Read lazily from the "content" extra. If that extra is missing or is not a Post, the cast
     * throws when the post is first read.
     */
    override val post: Post by lazy { intent.getSerializableExtra("content") as Post }
    override val reloadTrigger: PublishSubject<Unit> = PublishSubject.create()
    override val likeTrigger: PublishSubject<Post> = PublishSubject.create()
    /**
     * Neither stream ever emits, so this screen never removes or pins a post through
     * PostsPresenter.
     */
    override val removeTrigger: Observable<Post> = Observable.never()
    override val pinTrigger: Observable<Post> = Observable.never()
    private val replyTrigger = PublishSubject.create<Post>()
    private val mentionUpdate = PublishSubject.create<UserMention>()
    private val mentionDelete = PublishSubject.create<UserMention>()
    private val likesSheetTrigger = PublishSubject.create<Post>()
    private val sendTrigger = PublishSubject.create<PostCommentDTO>()
    private val gifSelectTrigger = PublishSubject.create<Unit>()
    private val pickImageTrigger = PublishSubject.create<Unit>()
    private val gifSelected = PublishSubject.create<PostResource>()
    private val uploadTrigger = PublishSubject.create<String>()
    private val retryTrigger = PublishSubject.create<Unit>()
    private val removePhoto = PublishSubject.create<PhotoToRemove>()
    /**
     * Maps each reply's id to the top-level comment that holds it. presentPost fills it, and
     * presenting again overwrites entries but never removes them.
     */
    private val parents = mutableMapOf<Int, Post>()

    private val footer by lazy { CommunityCommentContainerBinding.bind(findViewById(R.id.footer)) }
    private val gifs by lazy { findViewById<GifListView>(R.id.gifListView) }
    private val footerManager by lazy {
        // Mention additions and removals are forwarded into their subjects. The trailing lambda
        // requests focus on whatever view the manager hands it.
        CommunityFooterManager(this, resourcesManager, mentionUpdate::onNext, mentionDelete::onNext, null, MentionsHandler()) { it.requestFocus() }
    }
    private val adapter by lazy {
        // Like, likes-list and reply taps from rows are forwarded into their subjects. The
        // trailing callback passes the tapped comment to footerManager.displayPostToEdit together
        // with the footer binding.
        PostCommentsAdapter(CommunityPostsManager(resourcesManager, CommunityLikesManager()), userId, likeTrigger::onNext, likesSheetTrigger::onNext, replyTrigger::onNext) {
            footerManager.displayPostToEdit(this, it, footer)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_post_details)
        findViewById<CustomToolbarView>(R.id.toolbarView).configure(window, ToolbarType.Compact, getString(R.string.post_details_title), { finish() })
        findViewById<RecyclerView>(R.id.recycler).apply {
            layoutManager = LinearLayoutManager(this@PostDetailsActivity)
            adapter = this@PostDetailsActivity.adapter
        }
        // Footer actions only emit into subjects. Sending therefore reaches the presenter as a
        // PostCommentDTO on sendTrigger.
        footerManager.configView(footer, post, { gifSelectTrigger.onNext(Unit) }, { pickImageTrigger.onNext(Unit) }, sendTrigger::onNext)
        // Send starts disabled and then follows the text alone. For example, "  " keeps it
        // disabled and "hi" enables it. presentImages recomputes this state when an image arrives.
        footer.buttonSend.isEnabled = false
        footer.inputMessage.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: android.text.Editable?) {
                footer.buttonSend.isEnabled = !s.isNullOrBlank()
            }
        })
        // The presenters are subscribed last, once the list and footer are set up, because their
        // callbacks write into both.
        detailsPresenter.subscribe(this)
        commentPresenter.subscribe(this)
        postsPresenter.subscribe(this)
    }

    override fun onDestroy() {
        detailsPresenter.unsubscribe(this)
        commentPresenter.unsubscribe(this)
        postsPresenter.unsubscribe(this)
        super.onDestroy()
    }

    override fun presentPost(post: Post) {
        // Walks two levels only. For example, if comment c1 holds replies 5 and 6, the map gains
        // 5→c1 and 6→c1, and a reply to 5 is not itself walked.
        post.summary.orEmpty().forEach { comment -> comment.summary.orEmpty().forEach { parents[it.id] = comment } }
        adapter.present(post)
    }

    override fun reload() = reloadTrigger.onNext(Unit)

    override fun getCommunity(): Community = Community(post.communityId)
    override fun getOnReply(): Observable<Post> = replyTrigger
    override fun getOnMentionUpdate(): Observable<UserMention> = mentionUpdate
    override fun getOnMentionDelete(): Observable<UserMention> = mentionDelete
    override fun getOnLikesToBePresented(): Observable<Post> = likesSheetTrigger
    override fun getOnSendMessageTrigger(): Observable<PostCommentDTO> = sendTrigger
    override fun getOnGifSelectTrigger(): Observable<Unit> = gifSelectTrigger
    override fun getOnPickImage(): Observable<Unit> = pickImageTrigger
    override fun getOnGifResourceSelected(): Observable<PostResource> = gifSelected
    override fun getUploadPhotoTrigger(): Observable<String> = uploadTrigger
    override fun getRetryUpload(): Observable<Unit> = retryTrigger
    override fun getRemovePhotoTrigger(): Observable<PhotoToRemove> = removePhoto

    override fun updateFooterOnReply(post: Post, userId: String) {
        val parent = parents[post.id]
        // For a known reply, the footer replies to its parent and gets the reply as the second
        // argument. For a top-level comment, it replies to the comment itself with null. For
        // example, tapping reply 5 gives updateReply(c1, reply5, userId).
        footerManager.updateReply(parent ?: post, parent?.let { post }, userId)
        footerManager.presentCommentToReply(footer)
    }

    override fun presentUsersLikedSheet(users: MutableList<UserThatLiked>?) {
        // Lists only the users' names, and a null list gives an empty dialog. The items have no
        // click handler.
        AlertDialog.Builder(this).setItems(users.orEmpty().map { it.name }.toTypedArray(), null).show()
    }

    override fun configureUserMentions(users: List<CommunityUser>) = footerManager.updateMentions(users)

    override fun onRequestFail(error: Throwable) = presentError(error)

    override fun presentGifPicker() {
        gifs.visibility = View.VISIBLE
        // The chosen GIF is forwarded to gifSelected. The second callback hides the list again.
        gifs.showGifs(gifSelected::onNext) { gifs.visibility = View.GONE }
    }

    /**
     * The PICK_IMAGE request code ties the picker result back to onActivityResult.
     */
    override fun presentImagePicker() =
        startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_IMAGE)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Returns when there is no URI, when the request code is not PICK_IMAGE, or when the
        // result is not RESULT_OK.
        val uri = data?.data ?: return
        if (requestCode != PICK_IMAGE || resultCode != Activity.RESULT_OK) return
        // The copy is named after the URI's last segment after any '/', or "photo.jpg" when there
        // is none. A later pick with the same name overwrites the file in cacheDir.
        val file = File(cacheDir, uri.lastPathSegment?.substringAfterLast('/') ?: "photo.jpg")
        contentResolver.openInputStream(uri)?.use { source -> file.outputStream().use { source.copyTo(it) } }
        // The presenter receives only the local file path, never the content URI.
        uploadTrigger.onNext(file.path)
    }

    override fun presentImages(images: List<PostResource>) {
        // Only the first resource is previewed. An empty list clears the preview and leaves it
        // hidden.
        val resource = images.firstOrNull()
        footerManager.setResourcePreview(resource)
        // The preview is hidden first, and displayImage receives the root view along with the
        // image.
        footer.resourcePreview.root.visibility = View.GONE
        resource?.let { resourcesManager.displayImage(this, footer.resourcePreview.image, null, it, footer.resourcePreview.root) }
        // Removal always sends PhotoToRemove(0), whatever resource is shown.
        footer.resourcePreview.removeItem.setOnClickListener { removePhoto.onNext(PhotoToRemove(0)) }
        // Send is enabled by either an attached resource or non-blank text. For example, an image
        // with empty text still enables it.
        footer.buttonSend.isEnabled = resource != null || !footer.inputMessage.text.isNullOrBlank()
    }

    /**
     * Wrapped in runOnUiThread so this can be called from any thread. The bar is visible only
     * while current < total, so 40/100 shows it and 100/100 hides it.
     */
    override fun notifyProgress(current: Long, total: Long) = runOnUiThread {
        footerManager.updateUploadProgress(current, total)
        footer.uploadProgressContainer.visibility = if (current < total) View.VISIBLE else View.GONE
        footer.uploadProgressContainer.update(current, total)
    }

    override fun finishedToLoadResource() {
        footer.uploadProgressContainer.visibility = View.GONE
    }

    override fun onUploadFail() {
        footer.uploadProgressContainer.visibility = View.GONE
        // Only the positive button emits retryTrigger. Dismissing the dialog sends nothing.
        AlertDialog.Builder(this).setMessage(R.string.add_post_retry).setPositiveButton(android.R.string.ok) { _, _ -> retryTrigger.onNext(Unit) }.show()
    }

    override fun reset() {
        footerManager.resetSelection()
        footer.inputMessage.text?.clear()
        footer.userToReply.visibility = View.GONE
        footer.resourcePreview.root.visibility = View.GONE
        // Marks this activity's result as RESULT_OK for whichever activity started it.
        setResult(Activity.RESULT_OK)
    }

    override fun presentError(error: Throwable) {
        android.widget.Toast.makeText(this, error.message.orEmpty(), android.widget.Toast.LENGTH_SHORT).show()
    }

    private companion object {
        const val PICK_IMAGE = 1
    }
}
