/*
 * Shows a community's posts and hands the binding of each row to CommunityPostsManager. The
 * manager receives the full item list, the row position, the holder's binding and the options,
 * comment and like callbacks. Assigning items redraws the whole list.
 */
package com.norbevia.app.presentation.front.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norbevia.app.databinding.CommunityPostItemBinding
import com.norbevia.app.domain.presentation.communities.CommunityPostItem
import com.norbevia.app.domain.presentation.communities.PostItem
import com.norbevia.app.domain.structure.model.Post
import com.norbevia.app.presentation.logic.manager.CommunityPostsManager

/**
 * The rows of a community's posts, each bound by the CommunityPostsManager.
 */
class CommunityPostsAdapter(
    private val manager: CommunityPostsManager,
    private val onOptions: (Post) -> Unit,
    private val onComment: (Post) -> Unit,
    private val onLike: (Post) -> Unit
) : RecyclerView.Adapter<CommunityPostsAdapter.ViewHolder>() {

    var items: List<CommunityPostItem> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(CommunityPostItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Every item must be a PostItem; any other kind of CommunityPostItem makes this cast
        // throw.
        val post = (items[position] as PostItem).post
        manager.config(holder.itemView.context, items, post, holder.binding, position, onOptions, onComment, onLike, {}, null)
    }

    /** One post row. */
    class ViewHolder(val binding: CommunityPostItemBinding) : RecyclerView.ViewHolder(binding.root)
}
