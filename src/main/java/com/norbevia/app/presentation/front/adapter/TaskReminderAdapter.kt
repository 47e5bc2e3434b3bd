/*
 * Lists task reminders between a header row at position 0 and a footer row with a submit button at
 * position items.size + 1, so adapter positions are one higher than list indices. getItemViewType
 * maps a position to the header, item or footer type, and viewTypeToLayoutId turns that type into
 * the layout that BaseBindingAdapter inflates. onBindViewHolder casts holder.binder to the binding
 * for that position. setItems and setLoading replace state and rebind every row, but the loading
 * flag changes only the footer.
 */
package com.norbevia.app.presentation.front.adapter

import android.annotation.SuppressLint
import android.net.Uri
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.norbevia.app.R
import com.norbevia.app.databinding.ItemReminderFooterBinding
import com.norbevia.app.databinding.ItemTaskEntryBinding
import com.norbevia.app.domain.presentation.task.TaskReminderView
import com.norbevia.app.presentation.front.base.adapter.BaseBindingAdapter
import com.norbevia.app.presentation.front.base.adapter.BaseViewHolder
import com.norbevia.app.presentation.util.extension.setAttributeColor
import com.norbevia.app.presentation.util.extension.paintColor
import com.norbevia.app.presentation.util.extension.getAttributeColor
import com.norbevia.app.presentation.util.extension.setLoading
import com.github.twocoffeesoneteam.glidetovectoryou.GlideToVectorYou
import com.github.twocoffeesoneteam.glidetovectoryou.GlideToVectorYouListener

class TaskReminderAdapter(
    private val onClick: (TaskReminderView.Item) -> Unit,
    private val onSubmit: () -> Unit
) : BaseBindingAdapter() {

    /**
     * setItems copies the caller's entries into this list, so later changes to the caller's list
     * do not show here.
     */
    private var items = mutableListOf<TaskReminderView.Item>()
    private var loading = false

    private val headerPosition get() = 0
    /**
     * This is a getter, so it follows the current size: with 3 items the footer sits at 4 and the
     * count is 5.
     */
    private val footerPosition get() = items.size + 1

    /**
     * Position 1 maps to items[0]; only positions 1..items.size are valid.
     */
    private fun itemAt(position: Int) = items[position - 1]

    init {
        // The stable ids come from getItemId below.
        setHasStableIds(true)
    }

    companion object {

        private const val TYPE_HEADER = 1

        private const val TYPE_ITEM = 2

        private const val TYPE_FOOTER = 3

    }

    fun setItems(items: List<TaskReminderView.Item>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setLoading(loading: Boolean) {
        this.loading = loading
        notifyDataSetChanged()
    }

    /**
     * Adds 2 for the header and footer, so an empty list still shows both, at positions 0 and 1.
     */
    override fun getItemCount(): Int = items.size + 2

    /**
     * Any view type other than the three constants throws IllegalArgumentException.
     */
    override fun viewTypeToLayoutId(viewType: Int): Int {
        return when (viewType) {
            TYPE_HEADER -> R.layout.item_reminder_header
            TYPE_ITEM -> R.layout.item_task_entry
            TYPE_FOOTER -> R.layout.item_reminder_footer
            else -> throw IllegalArgumentException()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val itemView = holder.itemView
        when (position) {
            headerPosition -> {

            }
            footerPosition -> {
                (holder.binder as ItemReminderFooterBinding).apply {
                    buttonSubmit.setOnClickListener { onSubmit() }
                    // Inside apply, loading names the binding's progress view, so the qualified
                    // this@TaskReminderAdapter is needed to reach the flag; while loading, the
                    // icon is swapped for the progress view.
                    buttonSubmit.setLoading(this@TaskReminderAdapter.loading)
                    buttonSubmitIcon.isVisible = !this@TaskReminderAdapter.loading
                    loading.isVisible = this@TaskReminderAdapter.loading
                }
            }
            else -> {
                val item = itemAt(position)
                (holder.binder as ItemTaskEntryBinding).apply {
                    title.text = item.title
                    // A non-null iconUrl is loaded as a vector and tinted with colorPrimary once
                    // ready; a failed load does nothing here, and a null URL falls back to the
                    // workout drawable.
                    item.iconUrl?.let {
                        GlideToVectorYou
                            .init()
                            .with(itemView.context)
                            .withListener(object : GlideToVectorYouListener {
                                override fun onLoadFailed() { }
                                override fun onResourceReady() {
                                    icon.paintColor(itemView.context.getAttributeColor(R.attr.colorPrimary))
                                }
                            })
                            .load(Uri.parse(it), icon)
                    } ?: icon.setImageResource(R.drawable.icon_resources_workout)
                    // The background, click, status color and margin are set on every bind because
                    // holders are recycled between items.
                    itemView.setBackgroundResource(R.drawable.background_task_unknown)
                    itemView.setOnClickListener { onClick(item) }
                    status.setAttributeColor(R.attr.colorPrimary)
                    // A checked item shows the done icon, and an unchecked one shows the empty
                    // icon.
                    status.setImageResource(if (item.checked) R.drawable.icon_task_done
                        else R.drawable.icon_task_empty)
                    status.apply {
                        updateLayoutParams<ViewGroup.MarginLayoutParams> {
                            marginEnd = context.resources.getDimensionPixelSize(R.dimen.margin_4x)
                        }
                    }
                }
            }
        }
    }

    override fun getItemViewType(
        position: Int
    ): Int = when (position) {
        headerPosition -> TYPE_HEADER
        footerPosition -> TYPE_FOOTER
        else -> TYPE_ITEM
    }

    // Header and footer use fixed stable ids
    override fun getItemId(
        position: Int
    ): Long = when (position) {
        // Each item row takes its item's hashCode widened to Long as its id.
        headerPosition -> -1221270899L
        footerPosition -> -1268861541L
        else -> itemAt(position).hashCode().toLong()
    }

}
