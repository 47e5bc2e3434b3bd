/*
 * Wires three presenters to this screen through the PublishSubject triggers below, and renders
 * what they push back through presentPosts, presentReported and presentError. A user action, such
 * as a pull to refresh, a like or an option picked in a post's dialog, becomes an onNext on the
 * matching subject. The presenters subscribe at the end of onCreated and unsubscribe in
 * onDestroying. Every return from PostDetailsActivity or AddPostActivity, both started with
 * request code 0, triggers a reload whatever the result code. The logged-in profile is read once,
 * with a blocking call, the first time a post's options are opened.
 */
package com.norbevia.app.presentation.front.activity

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.norbevia.app.R
import com.norbevia.app.data.operation.user.profile.GetLocalProfile
import com.norbevia.app.databinding.ActivityCommunityBinding
import com.norbevia.app.domain.presentation.communities.CommunityPresenter
import com.norbevia.app.domain.presentation.communities.CommunityView
import com.norbevia.app.domain.presentation.communities.PostItem
import com.norbevia.app.domain.presentation.communities.PostsPresenter
import com.norbevia.app.domain.presentation.communities.PostsView
import com.norbevia.app.domain.presentation.communities.ReportPostPresenter
import com.norbevia.app.domain.presentation.communities.ReportPostView
import com.norbevia.app.domain.presentation.contextual.ContextualOptionsView.Mode
import com.norbevia.app.domain.presentation.contextual.ContextualOptionsView.OPTION
import com.norbevia.app.domain.structure.model.Community
import com.norbevia.app.domain.structure.model.Post
import com.norbevia.app.presentation.front.adapter.CommunityPostsAdapter
import com.norbevia.app.presentation.front.base.BaseActivity
import com.norbevia.app.presentation.front.dialog.ContextualOptionsDialog
import com.norbevia.app.presentation.front.view.ToolbarType
import com.norbevia.app.presentation.injection.injected.ParametersSerializer
import com.norbevia.app.presentation.logic.manager.CommunityLikesManager
import com.norbevia.app.presentation.logic.manager.CommunityPostsManager
import com.norbevia.app.presentation.logic.manager.CommunityResourcesManager
import io.reactivex.subjects.PublishSubject
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject

/**
 * A community (the Community in the intent): its posts, pulled to refresh, liked, commented in
 * PostDetailsActivity, written or edited in AddPostActivity, and each post's options.
 */
class CommunityActivity : BaseActivity<ActivityCommunityBinding>(), CommunityView, PostsView, ReportPostView {

    private val presenter: CommunityPresenter by inject()
    private val postsPresenter: PostsPresenter by inject()
    private val reportPresenter: ReportPostPresenter by inject()
    private val serializer: ParametersSerializer by inject()
    /**
     * Blocks the calling (UI) thread until the local profile source emits. It is first evaluated
     * in showOptions, not at start-up.
     */
    private val profile by lazy { get<GetLocalProfile>()(Unit).blockingFirst() }

    /**
     * A missing Community in the intent throws here. The first read is the toolbar title in
     * onCreated, so the screen fails at start rather than later.
     */
    override val community: Community by lazy { serializer.read(intent, Community::class) ?: throw NoSuchElementException() }
    /**
     * PublishSubjects drop emissions that arrive before a subscriber exists. The presenters
     * subscribe in onCreated, before any user action can fire these.
     */
    override val refreshTrigger: PublishSubject<Unit> = PublishSubject.create()
    override val blockUserTrigger: PublishSubject<Post> = PublishSubject.create()
    override val likeTrigger: PublishSubject<Post> = PublishSubject.create()
    override val removeTrigger: PublishSubject<Post> = PublishSubject.create()
    override val pinTrigger: PublishSubject<Post> = PublishSubject.create()
    override val reportTrigger: PublishSubject<Post> = PublishSubject.create()

    /**
     * Built lazily, on first use in onCreated. Its callbacks open a post's options, open
     * PostDetailsActivity with the post as the "content" extra (put directly, not through the
     * serializer), and emit a like.
     */
    private val adapter by lazy {
        CommunityPostsAdapter(
            CommunityPostsManager(CommunityResourcesManager(), CommunityLikesManager()),
            ::showOptions,
            { startActivityForResult(Intent(this, PostDetailsActivity::class.java).putExtra("content", it), 0) },
            likeTrigger::onNext
        )
    }

    override fun getActivityLayout(): Int = R.layout.activity_community

    /**
     * Views and the adapter are set up before the presenters subscribe, so anything a presenter
     * pushes at once finds the recycler ready.
     */
    override fun onCreated() {
        binding.toolbarView.configure(window, ToolbarType.Compact, community.name ?: getString(R.string.community_title), { finish() })
        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.recycler.adapter = adapter
        binding.swipeContainer.setOnRefreshListener { reload() }
        binding.addPost.setOnClickListener { openAddPost(null) }
        binding.newPostButton.setOnClickListener { openAddPost(null) }
        presenter.subscribe(this)
        postsPresenter.subscribe(this)
        reportPresenter.subscribe(this)
    }

    /**
     * Mirrors onCreated: each of the three presenters is unsubscribed.
     */
    override fun onDestroying() {
        presenter.unsubscribe(this)
        postsPresenter.unsubscribe(this)
        reportPresenter.unsubscribe(this)
    }

    /**
     * Stops the refresh spinner, and shows the noPost placeholder only for an empty list. Each
     * Post is wrapped in a PostItem for the adapter.
     */
    override fun presentPosts(posts: List<Post>) {
        binding.swipeContainer.isRefreshing = false
        binding.noPost.visibility = if (posts.isEmpty()) View.VISIBLE else View.GONE
        adapter.items = posts.map(::PostItem)
    }

    /**
     * The swipe listener and onActivityResult both come here, and the presenters can call it too.
     * Each call emits one Unit on refreshTrigger.
     */
    override fun reload() = refreshTrigger.onNext(Unit)

    override fun presentReported() = showToast(getString(R.string.community_post_reported))

    /**
     * Also stops the spinner, so a failed refresh does not leave it spinning. A null message
     * becomes an empty toast.
     */
    override fun presentError(error: Throwable) {
        binding.swipeContainer.isRefreshing = false
        showToast(error.message.orEmpty())
    }

    /**
     * Request and result codes are ignored: any return to this screen reloads the posts.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        reload()
    }

    /**
     * listOfNotNull drops a null post. A new post sends [community], and an edit sends [community,
     * post].
     */
    private fun openAddPost(post: Post?) =
        startActivityForResult(serializer.write(Intent(this, AddPostActivity::class.java), listOfNotNull(community, post)), 0)

    /**
     * Two flags choose the dialog mode. A coach's own post gives COMMUNITY_COACH_OPTIONS. A
     * client's own post gives COMMUNITY_CLIENT_OPTIONS. Someone else's post seen by a coach gives
     * the coach public mode, and by a client, the client public mode. Any role other than "client"
     * counts as a coach.
     */
    private fun showOptions(post: Post) {
        val own = post.userId == profile.id.toInt()
        val coach = profile.role != "client"
        val mode = when {
            own && coach -> Mode.COMMUNITY_COACH_OPTIONS
            own -> Mode.COMMUNITY_CLIENT_OPTIONS
            coach -> Mode.COMMUNITY_COACH_OPTIONS_ON_PUBLIC_POSTS
            else -> Mode.COMMUNITY_CLIENT_OPTIONS_ON_PUBLIC_POSTS
        }
        // Each handled option emits the post on one trigger, except EDIT, which reopens
        // AddPostActivity with the post. Options not listed fall to else and do nothing.
        ContextualOptionsDialog(this, mode, post) { option ->
            when (option) {
                OPTION.PIN, OPTION.UNPIN -> pinTrigger.onNext(post)
                OPTION.EDIT -> openAddPost(post)
                OPTION.REMOVE -> removeTrigger.onNext(post)
                OPTION.REPORT_POST -> reportTrigger.onNext(post)
                OPTION.ON_BLOCK_USER -> blockUserTrigger.onNext(post)
                else -> Unit
            }
        }.show()
    }
}
