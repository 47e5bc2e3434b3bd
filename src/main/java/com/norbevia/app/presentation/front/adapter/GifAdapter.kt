/*
 * Shows a search row above a list of GIF previews. Row 0 is the search row, and each GIF sits at
 * its index plus one. setItems either appends or replaces, and in neither case notifies row 0, so
 * the search field keeps its focus and text. Typing is debounced before the trimmed query goes to
 * changeQuery, and a tap on a preview hands its original rendition to onGifClick.
 */
package com.norbevia.app.presentation.front.adapter

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import androidx.core.view.ViewCompat
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.norbevia.app.R
import com.norbevia.app.domain.structure.model.Gif
import com.norbevia.app.domain.structure.model.GifInfo

/**
 * The GIF panel's list: a search row (a query is passed on once typing pauses, and a close button),
 * then one row per GIF; a tap on a GIF hands on its full rendition.
 */
class GifAdapter(
    private val onGifClick: (GifInfo) -> Unit,
    private val changeQuery: (String) -> Unit,
    private val closeClick: () -> Unit
) : RecyclerView.Adapter<GifAdapter.Holder>() {

    private var items: List<Gif> = emptyList()

    fun setItems(items: List<Gif>) {
        val previous = this.items
        this.items = items
        // More of the same list adds rows, so the search row keeps its focus.
        if (items.size > previous.size && items.subList(0, previous.size) == previous) {
            // With 20 GIFs followed by 30 that begin with those same 20, rows 21 to 30 are
            // inserted. An empty previous list always counts as a prefix, so the first load is
            // inserted from row 1.
            notifyItemRangeInserted(previous.size + 1, items.size - previous.size)
        } else {
            // Otherwise every GIF row, 1 through previous.size, is removed and the new ones are
            // inserted from row 1, leaving row 0 untouched.
            notifyItemRangeRemoved(1, previous.size)
            notifyItemRangeInserted(1, items.size)
        }
    }

    override fun getItemCount(): Int = items.size + 1

    override fun getItemViewType(position: Int): Int = if (position == 0) SEARCH else GIF

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == SEARCH) {
            SearchHolder(inflater.inflate(R.layout.item_gif_search, parent, false))
        } else {
            GifHolder(inflater.inflate(R.layout.item_gif, parent, false))
        }
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // The search holder needs no binding, because its listeners are set once in its init.
        if (holder is GifHolder) holder.bind(items[position - 1])
    }

    abstract class Holder(view: View) : RecyclerView.ViewHolder(view)

    private inner class SearchHolder(view: View) : Holder(view) {
        /**
         * Posts to the main thread, so changeQuery runs there.
         */
        private val handler = Handler(Looper.getMainLooper())
        private var pending: Runnable? = null

        init {
            ViewCompat.requireViewById<EditText>(view, R.id.gifSearch).doAfterTextChanged { text ->
                pending?.let(handler::removeCallbacks)
                // Each text change cancels the query still waiting. Only text left unchanged for
                // TYPING_PAUSE_MS (400 ms) reaches changeQuery, trimmed, and null text becomes an
                // empty query.
                pending = Runnable { changeQuery(text?.toString().orEmpty().trim()) }.also { handler.postDelayed(it, TYPING_PAUSE_MS) }
            }
            ViewCompat.requireViewById<View>(view, R.id.gifClose).setOnClickListener { closeClick() }
        }
    }

    private inner class GifHolder(view: View) : Holder(view) {
        private val image = ViewCompat.requireViewById<ImageView>(view, R.id.gifImage)

        fun bind(gif: Gif) {
            Glide.with(image).load(gif.preview.url).into(image)
            image.setOnClickListener { onGifClick(gif.original) }
        }
    }

    private companion object {
        const val SEARCH = 0
        const val GIF = 1
        const val TYPING_PAUSE_MS = 400L
    }
}
