/*
 * Shows a list of workout sets, each row with a label, an editable value and a delete control, and
 * reports edits and deletes through the two callbacks with the row's current adapter position.
 * setItems swaps in the whole list and redraws every row. The save and delete handlers look up
 * their item by position when they fire, so they follow the list from the latest setItems call.
 */
package com.norbevia.app.presentation.front.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.norbevia.app.R
import com.norbevia.app.domain.structure.model.TaskList

/**
 * The sets of one exercise: each a label and the result typed in, saved when typing ends, with a
 * button that deletes the set.
 */
class WorkoutsSetListAdapter(
    private val onSave: (content: String, index: Int, set: TaskList.Item.Workout.WorkoutSet) -> Unit,
    private val onDelete: (index: Int) -> Unit
) : RecyclerView.Adapter<WorkoutsSetListAdapter.SetHolder>() {

    private var items = listOf<TaskList.Item.Workout.WorkoutSet>()

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<TaskList.Item.Workout.WorkoutSet>) {
        // The list is stored as a new copy, so later changes to the caller's list reach the rows
        // only through another setItems call.
        this.items = items.toList()
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        SetHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_workout_set, parent, false))

    override fun onBindViewHolder(holder: SetHolder, position: Int) {
        val set = items[position]
        holder.label.text = set.setLabel
        holder.value.onFocusChangeListener = null
        holder.value.setText(set.value)
        // Typing ends on the keyboard's done key or when the field loses focus; an unchanged value is not saved.
        fun save() {
            val content = holder.value.text.toString()
            // The position is read when saving, not captured at bind, so a row shifted by an
            // earlier delete saves against its current index. A row being removed reports
            // NO_POSITION and is skipped.
            val index = holder.bindingAdapterPosition
            // The value is compared with the stored set: typing "10" over a stored "10" calls
            // nothing.
            if (index != RecyclerView.NO_POSITION && content != items[index].value) onSave(content, index, items[index])
        }
        holder.value.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) save()
            // Returning false lets the default handling of the done key run as well.
            false
        }
        holder.value.setOnFocusChangeListener { _, hasFocus -> if (!hasFocus) save() }
        holder.delete.setOnClickListener {
            // The index is read at click time, so a click on a row that is being removed
            // (NO_POSITION) is ignored.
            holder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let(onDelete)
        }
    }

    class SetHolder(view: View) : RecyclerView.ViewHolder(view) {
        val label: TextView = ViewCompat.requireViewById(view, R.id.set_label)
        val value: EditText = ViewCompat.requireViewById(view, R.id.set_value)
        val delete: View = ViewCompat.requireViewById(view, R.id.set_delete)
    }
}
