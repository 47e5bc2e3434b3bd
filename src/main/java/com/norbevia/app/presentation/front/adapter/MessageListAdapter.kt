/*
 * Shows a message list through four binders passed to DataBinderAdapter: header, footer, own
 * messages and other people's messages. Each bound row also gets a click that reports its item and
 * an alpha that dims it unless it is the highlighted message.
 */
package com.norbevia.app.presentation.front.adapter

import android.content.Context
import android.graphics.Bitmap
import androidx.databinding.ViewDataBinding
import com.norbevia.app.domain.presentation.message.MessageListView
import com.norbevia.app.domain.structure.model.MessageList
import com.norbevia.app.presentation.front.adapter.binder.message.MessageFooterBinder
import com.norbevia.app.presentation.front.adapter.binder.message.MessageHeaderBinder
import com.norbevia.app.presentation.front.adapter.binder.message.MessageOtherBinder
import com.norbevia.app.presentation.front.adapter.binder.message.MessageOwnBinder
import com.norbevia.app.presentation.front.base.adapter.DataBinderAdapter

class MessageListAdapter(
    onLongPress: (MessageListView.Item.OtherMessage, Bitmap, Float, Float) -> Unit,
    context: Context,
    private val onItemClick: (MessageListView.Item) -> Unit,
    onReactionsClick: (List<MessageList.Reaction>) -> Unit
) : DataBinderAdapter<MessageListView.Item>(
    MessageHeaderBinder(context),
    MessageFooterBinder(context),
    MessageOwnBinder(onReactionsClick),
    MessageOtherBinder(onLongPress, onReactionsClick)
) {

    /**
     * When set, every row whose itemId differs is drawn at half alpha; rows already on screen
     * change only when they are rebound.
     */
    var idToHighlight: String? = null

    override fun onBind(
        view: ViewDataBinding,
        position: Int,
        item: MessageListView.Item
    ) {
        super.onBind(view, position, item)
        view.root.setOnClickListener {
            onItemClick(item)
        }
        // With idToHighlight "a", item "a" gets alpha 1 and item "b" gets 0.5; with null every row
        // gets 1.
        view.root.alpha = if (idToHighlight?.let { it != item.itemId } == true) .5F else 1F
    }

    /**
     * Rebinds every row so that each one is back at full alpha.
     */
    fun clearDim() {
        idToHighlight = null
        notifyDataSetChanged()
    }
}
