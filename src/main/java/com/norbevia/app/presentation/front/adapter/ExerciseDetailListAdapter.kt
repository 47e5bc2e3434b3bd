/*
 * Shows one exercise's performance history as a list. Position 0 is a header with the exercise
 * title and an optional HTML description, and every later position maps to items[position - 1].
 * setItems replaces the entries and the header text, then redraws everything. getItemCount,
 * getItemViewType and getItemId all rely on that one-slot offset for the header. When an entry is
 * bound, the top connector line is hidden on the first row and the bottom one on the last, so the
 * line has open ends.
 */
package com.norbevia.app.presentation.front.adapter

import android.annotation.SuppressLint
import android.text.Html
import android.view.View
import com.norbevia.app.R
import com.norbevia.app.databinding.ItemExercisedetailEntryBinding
import com.norbevia.app.databinding.ItemExercisedetailHeaderBinding
import com.norbevia.app.domain.structure.model.TaskList
import com.norbevia.app.presentation.front.base.adapter.BaseBindingAdapter
import com.norbevia.app.presentation.front.base.adapter.BaseViewHolder

class ExerciseDetailListAdapter : BaseBindingAdapter() {

    companion object {
        private const val TYPE_HEADER = 1
        private const val TYPE_ITEM = 2
    }

    private var loading: Boolean = false
    private var title: String? = null
    private var description: String? = null

    private var items = mutableListOf<TaskList.Item.Workout.PerformanceHistory>()

    /**
     * Shifts by one because adapter position 0 is the header, so position 1 reads items[0];
     * calling it with the header position would index -1 and throw.
     */
    private fun itemAt(position: Int) = items[position - 1]

    init {
        // Stable ids make RecyclerView rely on getItemId returning the same id for the same row
        // across refreshes.
        setHasStableIds(true)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<TaskList.Item.Workout.PerformanceHistory>, exerciseTitle: String, exerciseDescription: String?) {
        // Copies the entries into the adapter's own list, so later changes to the caller's list do
        // not alter what is shown until setItems is called again.
        this.items.clear()
        this.items.addAll(items)
        title = exerciseTitle
        description = exerciseDescription
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setLoading(loading: Boolean) {
        this.loading = loading
        notifyDataSetChanged()
    }

    /**
     * Adds one slot for the header, so an empty history still shows a single header row.
     */
    override fun getItemCount() = items.size + 1

    override fun viewTypeToLayoutId(viewType: Int): Int {
        return when (viewType) {
            TYPE_HEADER -> R.layout.item_exercisedetail_header
            TYPE_ITEM -> R.layout.item_exercisedetail_entry
            else -> throw IllegalArgumentException()
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val view = holder.itemView

        if (position == getHeaderPosition()) {
            (holder.binder as ItemExercisedetailHeaderBinding).let { binder ->
                binder.headerTitle.text = title
                // A null description hides the text block; a non-null one is rendered as HTML.
                description?.let{ desc ->
                    binder.expandTextView.visibility = View.VISIBLE
                    binder.expandTextView.text =
                        Html.fromHtml(desc)
                    // Deferred with post until the text view has been laid out, because lineCount
                    // is only meaningful after layout; "more" appears only when the line count
                    // exceeds the expandable_limit resource.
                    binder.expandableText.post {
                        binder.more.visibility =
                            if (binder.expandableText.lineCount <= view.context.resources.getInteger(R.integer.expandable_limit)) View.GONE else View.VISIBLE
                    }

                    // "more" has no behaviour of its own and forwards the tap to the
                    // expandCollapse view.
                    binder.more.setOnClickListener {
                        binder.expandCollapse.performClick()
                    }
                } ?: run {
                    binder.expandTextView.visibility = View.GONE
                }
            }
        } else {
            val item = itemAt(position)
            (holder.binder as ItemExercisedetailEntryBinding).let { binder ->
                binder.description.text = item.performance
                // Position 1 is the first entry; INVISIBLE rather than GONE keeps the line's
                // space, so rows stay aligned.
                if(position == 1){
                    binder.workoutTopLine.visibility = View.INVISIBLE
                }else{
                    binder.workoutTopLine.visibility = View.VISIBLE
                }
                // The last entry sits at position items.size: with 3 entries, position 3 hides its
                // bottom line. With a single entry, both lines are hidden.
                if (position == items.size){
                    binder.workoutBottomLine.visibility = View.INVISIBLE
                }else{
                    binder.workoutBottomLine.visibility = View.VISIBLE
                }
                // Joins the date, sets and reps: sets 3 and reps 10 give "<event_date> 3x10".
                binder.timeSet.text = item.event_date + " " + item.sets + "x" + item.reps
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == getHeaderPosition()) {
            TYPE_HEADER
        } else {
            TYPE_ITEM
        }
    }

    override fun getItemId(position: Int): Long {
        return if (position == getHeaderPosition()) {
            "header".hashCode().toLong()
        } else {
            // The id comes from the entry's hashCode, so it follows the entry's content rather
            // than its position.
            itemAt(position).hashCode().toLong()
        }
    }

    private fun getHeaderPosition(): Int {
        return 0
    }
}
