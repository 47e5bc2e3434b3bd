/*
 * Binds one community post into a CommunityPostItemBinding row: text, author, likes, comment
 * counts, attachments, separators and click callbacks. config runs every step in a fixed order,
 * and the pinned-visibility check goes first and can hide the row and stop there. The other steps
 * are shared between local helpers and the injected resource and likes managers, which work in
 * turn on the same container, carousel and preview views. showPinnedPosts is shared by every row
 * this instance binds and changes only through changePinnedVisibility.
 */
package com.norbevia.app.presentation.logic.manager

import android.content.Context
import android.graphics.Typeface
import android.view.View
import com.norbevia.app.R
import com.norbevia.app.data.util.extension.toHTML
import com.norbevia.app.databinding.CommunityPostItemBinding
import com.norbevia.app.domain.presentation.communities.CommunityPostItem
import com.norbevia.app.domain.presentation.communities.PostItem
import com.norbevia.app.domain.presentation.mentions.MentionsHandler
import com.norbevia.app.domain.structure.model.Post
import com.norbevia.app.domain.structure.model.PostResource
import com.norbevia.app.presentation.util.DateFormatter
import com.squareup.picasso.Picasso
import androidx.core.text.HtmlCompat

class CommunityPostsManager(
    private val resourcesManager: CommunityResourcesManager,
    private val likesManager: CommunityLikesManager,
) {

    private val mentionsHandler = MentionsHandler()

    /**
     * Each view property and listener is set again on every call, so a recycled binding keeps
     * nothing from its previous post; a row hidden by the pinned flag gets none of this refresh.
     */
    fun config(
        context: Context,
        items: List<CommunityPostItem>,
        post: Post,
        viewBinding: CommunityPostItemBinding,
        position: Int,
        onOptions: (Post) -> Unit,
        onComment: ((Post) -> Unit)?,
        onLike: (Post) -> Unit,
        onResourceClick: (PostResource) -> Unit,
        onUsersLikeList: ((Post) -> Unit)?,
    ) {
        if(handlePinnedPosts(viewBinding)) return
        presentPostContent(post, viewBinding)
        customizeName(viewBinding)
        likesManager.formatLikes(post, viewBinding, onLike)
        formatComments(post, viewBinding, onComment, onUsersLikeList)
        formatAvatar(post, viewBinding)
        handlePostResources(context, post, viewBinding, onResourceClick)
        // These calls run after handlePostResources, which has already filled or resized the
        // container and carousel they receive.
        resourcesManager.enableIndicator(
            resources = post.resources,
            indicator = viewBinding.carouselIndicator,
            carousel = viewBinding.carousel,
            separator = viewBinding.topSeparator
        )
        resourcesManager.formatRichLinks(
            post = post,
            root = viewBinding.root,
            preview = viewBinding.preview,
            container = viewBinding.contentContainer,
        )
        resourcesManager.handleContainer(
            post = post,
            container = viewBinding.contentContainer,
            preview = viewBinding.preview,
            images = viewBinding.carousel,
            image = viewBinding.postImage
        )
        displayEndSeparator(items, position, viewBinding)
        handlePreviousCommentsButton(
            onComment,
            viewBinding,
            post
        )
        resourcesManager.enableOwnership(
            options = viewBinding.options,
            post = post,
            onOptions = onOptions
        )
    }

    /**
     * The button shows only when a comment callback exists and the post has at least three
     * comments: commentsCount 2 gives GONE, 3 gives VISIBLE.
     */
    private fun handlePreviousCommentsButton(
        onComment: ((Post) -> Unit)?,
        viewBinding: CommunityPostItemBinding,
        post: Post,
    ) {
        if (onComment != null) {
            viewBinding.previousComments.visibility =
                if (!hidePreviousCommentsButton(post)) View.VISIBLE else View.GONE
            viewBinding.previousComments.setOnClickListener {
                onComment(post)
            }
        } else {
            viewBinding.previousComments.visibility = View.GONE
        }
    }

    /**
     * Three states: null (never toggled) and true show rows, false hides them.
     */
    private var showPinnedPosts: Boolean? = null

    /**
     * Returns true to make config skip the rest of the binding. The check does not look at the
     * post, so while the flag is false every row bound here is hidden. Otherwise the row is made
     * visible again, undoing an earlier GONE on a recycled view.
     */
    private fun handlePinnedPosts(viewBinding: CommunityPostItemBinding): Boolean {
        if (showPinnedPosts != null && showPinnedPosts == false){
            viewBinding.root.visibility = View.GONE
            return true
        }
        viewBinding.root.visibility = View.VISIBLE
        return false
    }

    private fun customizeName(viewBinding: CommunityPostItemBinding) {
        viewBinding.name.typeface = Typeface.DEFAULT_BOLD
    }

    private fun handlePostResources(
        context: Context,
        post: Post,
        viewBinding: CommunityPostItemBinding,
        onResourceClick: (PostResource) -> Unit,
    ) {
        if (post.resources != null) {
            resourcesManager.processResources(
                context = context,
                resources = post.resources,
                root = viewBinding.root,
                container = viewBinding.contentContainer,
                carousel = viewBinding.carousel,
                onResourceClick = onResourceClick,
                isPreview = false,
                image = viewBinding.postImage
            )
        }
        // A non-null empty list passes both checks, so it is processed and then resized; a null
        // list is only resized.
        if (post.resources.isNullOrEmpty()) {
            resourcesManager.adjustSizeContainer(
                container = viewBinding.contentContainer,
                carousel = viewBinding.carousel,
            )
        }
    }

    private fun presentPostContent(post: Post, viewBinding: CommunityPostItemBinding) {
        // Mention markup is rewritten first, then toHTML output is parsed with CSS colour styles
        // kept as spans.
        val html = mentionsHandler.handleMentions(
            description = post.description,
            mentions = post.mentions,
            coaches = post.coaches
        )
        viewBinding.content.text = HtmlCompat.fromHtml(html.toHTML(), HtmlCompat.FROM_HTML_OPTION_USE_CSS_COLORS)
    }

    private fun hidePreviousCommentsButton(post: Post): Boolean {
        return post.commentsCount < 3
    }

    private fun formatAvatar(
        post: Post,
        view: CommunityPostItemBinding,
    ) {
        Picasso.get().load(post.user?.avatarUrl).into(view.avatar)
        view.name.text = post.user?.name
        view.date.text = DateFormatter(view.root.context).formatRelativeTime(post.createdAt)
    }

    private fun formatComments(
        post: Post,
        view: CommunityPostItemBinding,
        onComment: ((Post) -> Unit)?,
        onUsersLikeList: ((Post) -> Unit)?,
    ) {
        view.comment.text = view.root.resources.getString(R.string.community_comment)
        view.likeCount.setOnClickListener {
            onUsersLikeList?.invoke(post)
        }
        val commentsCount = post.commentsCount
        // Zero or fewer hides the label; 1 reads "1 comment" and 4 reads "4 comments".
        if (commentsCount > 0) {
            view.commentsCount.visibility = View.VISIBLE
            view.commentsCount.text =
                if (commentsCount == 1) "$commentsCount comment" else "$commentsCount comments"
        } else {
            view.commentsCount.visibility = View.GONE
        }
        // Both comment targets use the nullable callback, so with null a tap does nothing.
        view.commentsCount.setOnClickListener {
            onComment?.invoke(post)
        }
        view.commentContainer.setOnClickListener {
            onComment?.invoke(post)
        }
    }

    private fun displayEndSeparator(
        items: List<CommunityPostItem>,
        position: Int,
        view: CommunityPostItemBinding,
    ) {
        // With items [PostItem, X, PostItem], position 0 shows the separator because X is not a
        // PostItem. Position 2 has no next item and the size is not 1, so the separator is hidden.
        if (isNextItemAComment(items, position) || isSingleItem(items)) {
            view.thinSeparator.visibility = View.VISIBLE
        } else {
            view.thinSeparator.visibility = View.GONE
        }
    }

    private fun isNextItemAComment(items: List<CommunityPostItem>, position: Int): Boolean {
        return position + 1 < items.size && items[position + 1] !is PostItem
    }

    private fun isSingleItem(items: List<CommunityPostItem>): Boolean {
        return items.size == 1
    }

    /**
     * The first call moves null to false and hides rows; later calls alternate. Rows already on
     * screen change only when config runs for them again.
     */
    fun changePinnedVisibility() {
        if (showPinnedPosts == null){
            showPinnedPosts = false
            return
        }
        showPinnedPosts = !showPinnedPosts!!
    }
}
