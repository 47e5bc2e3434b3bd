/*
 * Shows the users who match an @mention being typed, each row with an avatar loaded by Picasso and
 * the user's name. Setting items redraws the list, and a tap passes that user to onSelect.
 */
package com.norbevia.app.presentation.front.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norbevia.app.R
import com.norbevia.app.presentation.logic.model.UserMentionable
import com.squareup.picasso.Picasso

/**
 * The users offered while an @mention is typed, each with avatar and name; a tap hands the user
 * to onSelect.
 */
class MentionListAdapter(
    private val onSelect: (UserMentionable) -> Unit
) : RecyclerView.Adapter<MentionListAdapter.ViewHolder>() {

    var items: List<UserMentionable> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_mention_suggestion, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val user = items[position]
        holder.name.text = user.name
        // An empty avatar URL hides the image but keeps its space, so the names stay aligned with
        // rows that do have an avatar.
        if (user.avatar.isEmpty()) {
            holder.avatar.visibility = View.INVISIBLE
        } else {
            holder.avatar.visibility = View.VISIBLE
            Picasso.get().load(user.avatar).into(holder.avatar)
        }
        holder.itemView.setOnClickListener { onSelect(user) }
    }

    /** One suggestion row. */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Looked up once per holder. The casts throw if the layout lacks these views or holds
         * other view types.
         */
        val avatar = view.findViewById<View>(R.id.mentionAvatar) as ImageView
        val name = view.findViewById<View>(R.id.mentionName) as TextView
    }
}
