/*
 * Binds a post row's like section entirely from the Post, so a recycled row is fully rewritten.
 * The colours and selected state follow post.liked, and both like views call onLike with this
 * post. The count comes from usersThatLiked, and the four avatar slots show the first four of
 * those users in order.
 */
package com.norbevia.app.presentation.logic.manager

import android.view.View
import androidx.core.content.ContextCompat
import com.norbevia.app.R
import com.norbevia.app.databinding.CommunityPostItemBinding
import com.norbevia.app.domain.structure.model.Post
import com.squareup.picasso.Picasso

/**
 * Binds the likes of a post row: the like button (marked when the current user likes the post),
 * the number of likes (hidden at none) and the avatars of the first four users who liked it.
 */
class CommunityLikesManager {

    fun formatLikes(post: Post, viewBinding: CommunityPostItemBinding, onLike: (Post) -> Unit) {
        val context = viewBinding.root.context
        // One colour tints both the label and the icon, so they always match.
        val likeColor = ContextCompat.getColor(
            context,
            if (post.liked) R.color.community_liked else R.color.community_not_liked
        )
        viewBinding.like.text = context.getString(R.string.community_like)
        viewBinding.like.setTextColor(likeColor)
        viewBinding.likeIcon.setColorFilter(likeColor)
        viewBinding.likeIcon.isSelected = post.liked
        viewBinding.likeIcon.setOnClickListener { onLike(post) }
        viewBinding.like.setOnClickListener { onLike(post) }

        // A null list counts as no likes.
        val users = post.usersThatLiked.orEmpty()
        viewBinding.likeCount.visibility = if (users.isEmpty()) View.GONE else View.VISIBLE
        // The count is passed both as the plural quantity and as the format argument; the text is
        // set even while the view is hidden.
        viewBinding.likeCount.text = context.resources.getQuantityString(R.plurals.community_likes, users.size, users.size)
        val avatars = listOf(
            viewBinding.client1 to viewBinding.client1Image,
            viewBinding.client2 to viewBinding.client2Image,
            viewBinding.client3 to viewBinding.client3Image,
            viewBinding.client4 to viewBinding.client4Image
        )
        // Slots past the end of the list are hidden, so with two users only client1 and client2
        // show; a fifth user or any later one gets no slot.
        avatars.forEachIndexed { index, (card, image) ->
            val user = users.getOrNull(index)
            if (user == null) {
                card.visibility = View.GONE
            } else {
                card.visibility = View.VISIBLE
                Picasso.get().load(user.avatarUrl?.takeIf { it.isNotBlank() }).into(image)
            }
        }
    }
}
