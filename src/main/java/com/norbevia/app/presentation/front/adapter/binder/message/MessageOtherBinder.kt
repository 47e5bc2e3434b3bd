package com.norbevia.app.presentation.front.adapter.binder.message

import android.graphics.Bitmap
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.Glide
import com.norbevia.app.R
import com.norbevia.app.databinding.ItemMessageOtherBinding
import com.norbevia.app.domain.presentation.message.MessageListView
import com.norbevia.app.domain.structure.model.MessageList
import com.norbevia.app.presentation.front.base.adapter.DataBinder

/**
 * Shows a message from the other side with its author, time and reactions; a long press hands on
 * the message with a picture of its bubble and where that is on screen (to react to it).
 */
class MessageOtherBinder(
    private val onLongPress: (MessageListView.Item.OtherMessage, Bitmap, Float, Float) -> Unit,
    private val onReactionsClick: (List<MessageList.Reaction>) -> Unit
) : DataBinder<MessageListView.Item.OtherMessage>(MessageListView.Item.OtherMessage::class, R.layout.item_message_other) {

    override fun bind(view: ViewDataBinding, item: MessageListView.Item.OtherMessage) {
        with(view as ItemMessageOtherBinding) {
            name.text = item.name
            Glide.with(avatar).load(item.avatarUrl.ifEmpty { null }).circleCrop().into(avatar)
            showContent(item.content, content, image, attachment)
            showReactions(reactions, item.content.messageReactions, onReactionsClick)
            time.text = timeOf(item.date)
            // The bubble takes the long press; a tap still goes to the row.
            bubble.setOnClickListener { root.performClick() }
            bubble.setOnLongClickListener {
                val location = IntArray(2).also(bubble::getLocationOnScreen)
                onLongPress(item, snapshot(bubble), location[0].toFloat(), location[1].toFloat())
                true
            }
        }
    }
}
