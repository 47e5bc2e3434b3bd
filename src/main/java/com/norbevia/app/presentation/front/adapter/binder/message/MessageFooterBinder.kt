/*
 * Binds the footer row of the message list. When item.hasMore is true it shows the loading
 * indicator with the loading-earlier text; otherwise it hides the indicator and shows the
 * conversation-start text. The context is used only to look up those two strings.
 */
package com.norbevia.app.presentation.front.adapter.binder.message

import android.content.Context
import android.view.View
import androidx.databinding.ViewDataBinding
import com.norbevia.app.R
import com.norbevia.app.databinding.ItemMessageFooterBinding
import com.norbevia.app.domain.presentation.message.MessageListView
import com.norbevia.app.presentation.front.base.adapter.DataBinder

/**
 * Shows the top of the conversation: older messages loading, or where it starts.
 */
class MessageFooterBinder(private val context: Context) :
    DataBinder<MessageListView.Item.Footer>(MessageListView.Item.Footer::class, R.layout.item_message_footer) {

    override fun bind(view: ViewDataBinding, item: MessageListView.Item.Footer) {
        with(view as ItemMessageFooterBinding) {
            loading.visibility = if (item.hasMore) View.VISIBLE else View.GONE
            text.text = context.getString(if (item.hasMore) R.string.message_loading_earlier else R.string.message_conversation_start)
        }
    }
}
