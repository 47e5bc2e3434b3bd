/*
 * Lists a coach's conversations, each row with avatar, client name, last message, relative time,
 * an unread dot and three status toggles. A toggle only colours itself from the item's current
 * flag and reports a tap, with its Status, through onStatusClick. The adapter never flips a flag
 * itself, so a new state appears only after setItems is called with updated items. Holder is an
 * inner class so it can reach the adapter's context and callbacks.
 */
package com.norbevia.app.presentation.front.adapter

import android.content.Context
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.norbevia.app.R
import com.norbevia.app.domain.presentation.message.ConversationListView
import com.norbevia.app.domain.structure.model.ConversationList

/**
 * The coach's conversations: client, last message and when, an unread mark, and the done /
 * unread / follow-up toggles.
 */
class ConversationListAdapter(
    private val context: Context,
    private val itemClick: (ConversationList.Item) -> Unit,
    private val onStatusClick: (ConversationList.Item, ConversationListView.Status) -> Unit
) : RecyclerView.Adapter<ConversationListAdapter.Holder>() {

    private var items: List<ConversationList.Item> = emptyList()

    fun setItems(items: List<ConversationList.Item>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    /**
     * Inflates with the constructor's context rather than the parent's.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(context).inflate(R.layout.item_conversation, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) = holder.bind(items[position])

    inner class Holder(view: View) : RecyclerView.ViewHolder(view) {
        // requireViewById throws when the layout lacks one of these ids, so a missing view fails
        // when the holder is created, not later at bind time.
        private val avatar = ViewCompat.requireViewById<ImageView>(view, R.id.conversationAvatar)
        private val name = ViewCompat.requireViewById<TextView>(view, R.id.conversationName)
        private val message = ViewCompat.requireViewById<TextView>(view, R.id.conversationMessage)
        private val date = ViewCompat.requireViewById<TextView>(view, R.id.conversationDate)
        private val unreadMark = ViewCompat.requireViewById<View>(view, R.id.conversationUnread)
        private val done = ViewCompat.requireViewById<TextView>(view, R.id.conversationDone)
        private val unread = ViewCompat.requireViewById<TextView>(view, R.id.conversationMarkUnread)
        private val followUp = ViewCompat.requireViewById<TextView>(view, R.id.conversationFollowUp)

        fun bind(item: ConversationList.Item) {
            Glide.with(avatar).load(item.avatarUrl).circleCrop().into(avatar)
            name.text = item.name
            message.text = item.lastContent
            // Counted no finer than minutes, for example "5 minutes ago". The text is computed
            // against the clock only when the row is bound, so it does not advance on its own.
            date.text = DateUtils.getRelativeTimeSpanString(item.lastDate.time, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS)
            // INVISIBLE rather than GONE keeps the dot's space, so the row does not shift between
            // read and unread.
            unreadMark.visibility = if (item.unread) View.VISIBLE else View.INVISIBLE
            toggle(done, item.done, item, ConversationListView.Status.DONE)
            toggle(unread, item.unread, item, ConversationListView.Status.UNREAD)
            toggle(followUp, item.followUp, item, ConversationListView.Status.FOLLOW_UP)
            itemView.setOnClickListener { itemClick(item) }
        }

        private fun toggle(view: TextView, on: Boolean, item: ConversationList.Item, status: ConversationListView.Status) {
            // An unread conversation is marked twice: by the dot and by the unread toggle's "on"
            // colour.
            view.setTextColor(context.getColor(if (on) R.color.message_status_on else R.color.message_status_off))
            view.setOnClickListener { onStatusClick(item, status) }
        }
    }
}
