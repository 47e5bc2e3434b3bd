/*
 * Renders a mixed, settings-style list of ListItem subclasses. Each row's view type is its class's
 * index in kinds, and its views come either from a binding or are built in code. Binding clears or
 * replaces any listener left on a recycled row before it sets values, so filling in text, switches
 * or dates never reports a change of its own. User input then goes out through onText, onSwitch,
 * onDay and onTile, and every row's tap goes to onClick. Setting items redraws the whole list.
 */
package com.norbevia.app.presentation.front.adapter

import android.graphics.Typeface
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.norbevia.app.databinding.IconAndNotificationItemBinding
import com.norbevia.app.databinding.TextInputItemBinding
import com.norbevia.app.domain.presentation.account.ListItem
import com.norbevia.app.domain.presentation.account.Tile
import com.norbevia.app.domain.structure.model.CalendarDay
import com.norbevia.app.presentation.front.view.LabelDatesView

/**
 * Draws a list of ListItems (section titles, form fields, rows that open something, tile pairs) and
 * hands each tap, text, switch or day back through its callbacks.
 */
class ListItemAdapter(
    private val onClick: (ListItem) -> Unit = {},
    private val onText: (String?, ListItem.EditTextItem) -> Unit = { _, _ -> },
    private val onSwitch: (String, Boolean) -> Unit = { _, _ -> },
    private val onDay: (CalendarDay) -> Unit = {},
    private val onTile: (Tile) -> Unit = {}
) : RecyclerView.Adapter<ListItemAdapter.Holder>() {

    var items: List<ListItem> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    // A class's position in this list is its view type, and onCreateViewHolder maps the number
    // back through kinds[viewType]. Every item's class must appear here, because indexOf gives -1
    // for any other.
    private val kinds = listOf(
        ListItem.Subtitle::class, ListItem.EditTextItem::class, ListItem.TextItem::class, ListItem.DateItem::class,
        ListItem.SwitchItem::class, ListItem.DisclosureItem::class, ListItem.DisclosureSubtitle::class, ListItem.TileGroupItem::class
    )

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = kinds.indexOf(items[position]::class)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val inflater = LayoutInflater.from(parent.context)
        val context = parent.context
        return when (kinds[viewType]) {
            // Editable and read-only text rows share one layout; binding chooses between its edit
            // field and its plain content view.
            ListItem.EditTextItem::class, ListItem.TextItem::class -> TextInputItemBinding.inflate(inflater, parent, false).let { Holder(it.root, it) }
            ListItem.DisclosureItem::class -> IconAndNotificationItemBinding.inflate(inflater, parent, false).let { Holder(it.root, it) }
            ListItem.SwitchItem::class -> Holder(SwitchCompat(context))
            ListItem.Subtitle::class -> Holder(TextView(context).apply { setTypeface(typeface, Typeface.BOLD); setPadding(16, 24, 16, 8) })
            // Title first, then a LabelDatesView; binding finds them by child index 0 and 1.
            ListItem.DateItem::class -> Holder(LinearLayout(context).apply { addView(TextView(context)); addView(LabelDatesView(context)) })
            else -> Holder(LinearLayout(context).apply {
                val tiles = kinds[viewType] == ListItem.TileGroupItem::class
                orientation = if (tiles) LinearLayout.HORIZONTAL else LinearLayout.VERTICAL
                repeat(2) { addView(TextView(context).apply { setPadding(16, 16, 16, 16) }, if (tiles) LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f) else LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)) }
            })
        }.apply { itemView.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) }
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        val view = holder.itemView
        // Every row, whatever its kind, reports a tap on itself.
        view.setOnClickListener { onClick(item) }
        when (item) {
            is ListItem.Subtitle -> (view as TextView).text = item.title
            is ListItem.EditTextItem -> (holder.binding as TextInputItemBinding).apply {
                itemLabel.text = item.title
                itemContentView.visibility = View.GONE
                icon.visibility = View.GONE
                itemContent.visibility = View.VISIBLE
                (itemContent.tag as? TextWatcher)?.let { itemContent.removeTextChangedListener(it) }
                // When capitalize is set, words are capitalised; otherwise the field is set up for
                // entering an email address.
                itemContent.inputType = InputType.TYPE_CLASS_TEXT or if (item.capitalize) InputType.TYPE_TEXT_FLAG_CAP_WORDS else InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                itemContent.hint = item.hint
                // The watcher of the item this view showed before was removed just above, so this
                // setText is not reported. It runs only when the text differs, which leaves the
                // cursor where it is while the user types and the list is rebound.
                if (itemContent.text.toString() != (item.content ?: "")) itemContent.setText(item.content)
                // Stored in the tag so that the next bind of this view can find and remove it.
                itemContent.tag = object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                    override fun afterTextChanged(s: Editable?) = onText(s?.toString(), item)
                }.also { itemContent.addTextChangedListener(it) }
            }
            is ListItem.TextItem -> (holder.binding as TextInputItemBinding).apply {
                itemLabel.text = item.title
                itemContent.visibility = View.GONE
                // With hasPhoto, content is loaded as an image URL into icon, and it is also set
                // as the content text.
                icon.visibility = if (item.hasPhoto) View.VISIBLE else View.GONE
                if (item.hasPhoto) Glide.with(icon).load(item.content).into(icon)
                itemContentView.visibility = if (item.hasContent) View.VISIBLE else View.GONE
                itemContentView.text = item.content
                itemContentView.setOnClickListener { onClick(item) }
            }
            is ListItem.DateItem -> (view as LinearLayout).apply {
                (getChildAt(0) as TextView).text = item.title
                (getChildAt(1) as LabelDatesView).apply {
                    // Cleared while the item's date is pushed in, so whatever the view does on
                    // changeDayTrigger finds no listener. It is set again afterwards so the user's
                    // own picks reach onDay.
                    dayListener = null
                    item.date?.let { changeDayTrigger.onNext(it) }
                    dayListener = onDay
                }
            }
            is ListItem.SwitchItem -> (view as SwitchCompat).apply {
                // Removed before isChecked is set. Otherwise, restoring a recycled switch to this
                // item's state would call onSwitch with that state.
                setOnCheckedChangeListener(null)
                text = item.title
                isChecked = item.checked
                setOnCheckedChangeListener { _, checked -> onSwitch(item.id, checked) }
            }
            is ListItem.DisclosureItem -> (holder.binding as IconAndNotificationItemBinding).title.text = item.title
            is ListItem.DisclosureSubtitle -> (view as LinearLayout).apply {
                (getChildAt(0) as TextView).text = item.title
                (getChildAt(1) as TextView).text = item.subtitle
            }
            is ListItem.TileGroupItem -> (view as LinearLayout).apply {
                // Left and right map to children 0 and 1. A null tile shows empty text, and a tap
                // on it does nothing.
                listOf(item.left, item.right).forEachIndexed { index, tile ->
                    (getChildAt(index) as TextView).apply {
                        text = tile?.title ?: ""
                        setOnClickListener { tile?.let(onTile) }
                    }
                }
            }
        }
    }

    /** One row, with its binding when it has one. */
    class Holder(view: View, val binding: Any? = null) : RecyclerView.ViewHolder(view)
}
