/*
 * Binds a row for a message the user sent, using the shared helpers. showContent makes the
 * matching one of the text, image or attachment views visible, showReactions fills the reactions
 * and shows or hides them, and timeOf formats the send time. Unlike the other side's row, it sets
 * no name, no avatar and no long press.
 */
package com.norbevia.app.presentation.front.adapter.binder.message

import androidx.databinding.ViewDataBinding
import com.norbevia.app.R
import com.norbevia.app.databinding.ItemMessageOwnBinding
import com.norbevia.app.domain.presentation.message.MessageListView
import com.norbevia.app.domain.structure.model.MessageList
import com.norbevia.app.presentation.front.base.adapter.DataBinder

/**
 * Shows a message the user sent, its time and its reactions (a tap on them lists them).
 */
class MessageOwnBinder(private val onReactionsClick: (List<MessageList.Reaction>) -> Unit) :
    DataBinder<MessageListView.Item.OwnMessage>(MessageListView.Item.OwnMessage::class, R.layout.item_message_own) {

    override fun bind(view: ViewDataBinding, item: MessageListView.Item.OwnMessage) {
        with(view as ItemMessageOwnBinding) {
            showContent(item.content, content, image, attachment)
            showReactions(reactions, item.content.messageReactions, onReactionsClick)
            time.text = timeOf(item.date)
        }
    }
}
