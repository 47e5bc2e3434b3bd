/*
 * Shows one post followed by a flat list of its comments, each comment directly followed by its
 * replies. present stores the post and flattens its tree into rows. Position 0 is the post itself,
 * bound by CommunityPostsManager, and every later position n shows rows[n - 1]. A comment row
 * shows its author, the text as HTML with mentions, an optional image, and reply and edit buttons.
 * The edit button is visible only on comments whose userId equals the adapter's userId.
 */
package com.norbevia.app.presentation.front.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.norbevia.app.R
import com.norbevia.app.data.util.extension.toHTML
import com.norbevia.app.databinding.CommunityPostItemBinding
import com.norbevia.app.domain.presentation.communities.PostItem
import com.norbevia.app.domain.presentation.mentions.MentionsHandler
import com.norbevia.app.domain.structure.model.Post
import com.norbevia.app.presentation.logic.manager.CommunityPostsManager
import com.squareup.picasso.Picasso

/**
 * A post (first row, bound by the CommunityPostsManager) and its comments, each followed by its
 * replies (indented); the own ones can be edited, all replied to.
 */
class PostCommentsAdapter(
    private val manager: CommunityPostsManager,
    private val userId: Int,
    private val onLike: (Post) -> Unit,
    private val onUsersLikeList: (Post) -> Unit,
    private val onReply: (Post) -> Unit,
    private val onEdit: (Post) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val mentionsHandler = MentionsHandler()
    private var post: Post? = null
    private var rows: List<Pair<Post, Boolean>> = emptyList()

    /** The post with its comments (its summary) and their replies (their summaries). */
    fun present(post: Post) {
        this.post = post
        // Two levels only: comment A with replies a1 and a2, then comment B, gives rows A, a1, a2,
        // B, with true marking the replies. Replies' own summaries are not read, and a null
        // summary counts as empty.
        rows = post.summary.orEmpty().flatMap { comment -> listOf(comment to false) + comment.summary.orEmpty().map { it to true } }
        notifyDataSetChanged()
    }

    /**
     * Nothing is shown until present is called. After that the post row is always there, even when
     * there are no comments.
     */
    override fun getItemCount(): Int = if (post == null) 0 else rows.size + 1

    override fun getItemViewType(position: Int): Int = if (position == 0) POST else COMMENT

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == POST) PostHolder(CommunityPostItemBinding.inflate(inflater, parent, false))
        else object : RecyclerView.ViewHolder(inflater.inflate(R.layout.item_post_comment, parent, false)) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val post = post ?: return
        if (holder is PostHolder) {
            // The post is wrapped as a one-item list at index 0, the same form the posts list
            // passes with its full list and row position.
            manager.config(holder.itemView.context, listOf(PostItem(post)), post, holder.binding, 0, {}, null, onLike, {}, onUsersLikeList)
            // Set after config, so it overrides whatever the manager did with the options button.
            holder.binding.options.visibility = View.GONE
            return
        }
        val (comment, isReply) = rows[position - 1]
        val view = holder.itemView
        // Start padding is set on every bind, because a recycled view may have held a reply;
        // replies get REPLY_INDENT, 96 pixels, and other comments get 0.
        view.setPaddingRelative(if (isReply) REPLY_INDENT else 0, view.paddingTop, view.paddingEnd, view.paddingBottom)
        view.findViewById<TextView>(R.id.name).text = comment.user?.name
        // Mentions are rewritten into the description before the HTML conversion, and CSS colours
        // in the result are kept.
        val html = mentionsHandler.handleMentions(comment.description, comment.mentions, comment.coaches)
        view.findViewById<TextView>(R.id.content).text = HtmlCompat.fromHtml(html.toHTML(), HtmlCompat.FROM_HTML_OPTION_USE_CSS_COLORS)
        val image = view.findViewById<ImageView>(R.id.image)
        val url = comment.resources?.firstOrNull()?.url
        // Only the first attached resource is shown; without one, the image view is gone.
        image.visibility = if (url == null) View.GONE else View.VISIBLE
        url?.let { Picasso.get().load(it).into(image) }
        view.findViewById<View>(R.id.reply).setOnClickListener { onReply(comment) }
        view.findViewById<View>(R.id.edit).apply {
            visibility = if (comment.userId == userId) View.VISIBLE else View.GONE
            setOnClickListener { onEdit(comment) }
        }
    }

    /** The post's row. */
    class PostHolder(val binding: CommunityPostItemBinding) : RecyclerView.ViewHolder(binding.root)

    private companion object {
        const val POST = 0
        const val COMMENT = 1
        const val REPLY_INDENT = 96
    }
}
