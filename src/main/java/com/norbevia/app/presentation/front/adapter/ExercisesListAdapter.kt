/*
 * Lists the exercises of one exercise group, with a header at position 0 for the group's HTML
 * description and each later row showing items[position - 1]. Each exercise row hosts its own
 * WorkoutsSetListAdapter for its workout sets. A set list is kept both on the exercise
 * (workoutSets) and in the sets map keyed by exercise id, and the save and delete paths write to
 * the exercise's list before calling onSave. The add-set button appends a blank set and disables
 * itself until the nested adapter's save or delete callback re-enables it. The constructor
 * callbacks hand video, history, comment and save actions to the caller.
 */
package com.norbevia.app.presentation.front.adapter

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.norbevia.app.R
import com.norbevia.app.databinding.ItemExerciseEntryBinding
import com.norbevia.app.databinding.ItemExerciseHeaderBinding
import com.norbevia.app.domain.structure.model.TaskList
import com.norbevia.app.presentation.front.base.adapter.BaseBindingAdapter
import com.norbevia.app.presentation.front.base.adapter.BaseViewHolder
import com.norbevia.app.presentation.util.extension.getAttributeColor

class ExercisesListAdapter(
    private val onClick: (TaskList.Item.Workout.Exercise) -> Unit,
    private val onSave: (TaskList.Item.Workout.Exercise) -> Unit,
    private val onClickInput: (String) -> Unit,
    private val openHistory: (TaskList.Item.Workout.Exercise) -> Unit,
    private val openComments: (TaskList.Item.Workout.Exercise) -> Unit
) : BaseBindingAdapter() {

    companion object {
        private const val TYPE_HEADER = 1
        private const val TYPE_ITEM = 2
    }

    private var loading: Boolean = false
    private var items = listOf<TaskList.Item.Workout.Exercise>()
    /**
     * Per-exercise copy of the set lists, keyed by exercise id; binding and add-set read from
     * here, so it has to be kept in step with each exercise's workoutSets.
     */
    private var sets = HashMap<String?, List<TaskList.Item.Workout.WorkoutSet>>()
    private var title: String? = null
    private var description: String? = null
    /**
     * Reassigned on every entry bind from the theme's colorPrimary.
     */
    private lateinit var color: ColorStateList
    /**
     * One-slot shift for the header, so position 1 reads items[0].
     */
    private fun itemAt(position: Int) = items[position - 1]

    init {
        setHasStableIds(true)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(group: TaskList.Item.Workout.ExerciseGroup) {
        items = group.exercises
        title = group.title
        description = group.description
        // Rebuilt from scratch so ids from a previous group do not linger; if two exercises share
        // an id, the later one's sets win.
        sets = HashMap()
        items.forEach { exercise ->
            sets[exercise.id] = exercise.workoutSets
        }
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setLoading(loading: Boolean) {
        this.loading = loading
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size + 1

    override fun viewTypeToLayoutId(viewType: Int): Int {
        return when (viewType) {
            TYPE_HEADER -> R.layout.item_exercise_header
            TYPE_ITEM -> R.layout.item_exercise_entry
            else -> throw IllegalArgumentException()
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val view = holder.itemView
        if (position == getHeaderPosition()) {
            customizeHeader(holder, view)
        } else {
            val item = itemAt(position)
            (holder.binder as ItemExerciseEntryBinding).let { binding ->
                changeColor(view, binding)
                binding.exerciseIconTitle.text = item.icon
                binding.title.text = item.title
                // null hides both video views; an empty string shows the video view but hides
                // iconVideo; any other value shows both.
                if (item.video_link != null) {
                    binding.video.visibility = View.VISIBLE
                    if (item.video_link == "") {
                        binding.iconVideo.visibility = View.GONE
                    } else {
                        binding.iconVideo.visibility = View.VISIBLE
                    }
                } else {
                    binding.iconVideo.visibility = View.GONE
                    binding.video.visibility = View.GONE
                }

                with(binding.setsReps) {
                    if (item.size.isNotBlank()) {
                        visibility = View.VISIBLE
                    } else {
                        visibility = View.GONE
                    }
                    text = item.size
                }

                with(binding.details) {
                    visibility = if (item.details?.isNotBlank() == true) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                    text = item.details
                }

                // A fresh nested adapter is built on every bind. Its first callback receives the
                // edited content, the set's index and the original set.
                val setsAdapter = WorkoutsSetListAdapter(
                    { content, index, set ->
                        binding.addSet.isEnabled = true
                        // The replacement set has a null first field and keeps the original set's
                        // workoutId and setLabel.
                        val createdSet = TaskList.Item.Workout.WorkoutSet(
                            null,
                            content,
                            set.workoutId,
                            set.setLabel
                        )

                        val newList = items[position - 1].workoutSets.toMutableList()
                        // An index inside the list replaces that set, otherwise the set is
                        // inserted there: with 2 sets, index 1 replaces the second set and index 2
                        // adds a third.
                        if (containsSet(position, index)) {
                            newList[index] = createdSet
                        } else {
                            newList.add(index, createdSet)
                        }

                        // Both the exercise and the map get the new list, so a later rebind or
                        // add-set sees the edit.
                        items[position - 1].workoutSets = newList
                        sets[set.workoutId] = newList

                        onSave(items[position - 1])
                        updateAdapter(binding, newList, view)
                    },
                    { index ->
                        binding.addSet.isEnabled = true
                        // The map copy is trimmed first; the exercise's own list is changed and
                        // saved only when a set exists at that index.
                        removeItemFromLocalHashmap(item, index)
                        val existingSet = items[position - 1].workoutSets.getOrNull(index)
                        var myList = items[position - 1].workoutSets.toMutableList()
                        if (existingSet != null) {
                            myList.removeAt(index)
                            items[position - 1].workoutSets = myList
                            onSave(items[position - 1])
                        }
                        // The nested list is refreshed even when nothing was removed.
                        updateAdapter(binding, myList, view)
                    }
                )
                binding.recyclerView.adapter = setsAdapter
                // The nested adapter is filled only when the map has an entry for this exercise's
                // id.
                if (sets[item.id] != null) {
                    setsAdapter.setItems(sets[item.id]!!)
                }
                binding.recyclerView.layoutManager = LinearLayoutManager(view.context)

                binding.comment.setOnClickListener {
                    openComments(item)
                }

                binding.history.setOnClickListener {
                    openHistory(item)
                }

                binding.video.setOnClickListener {
                    onClick(item)
                }

                binding.iconVideo.setOnClickListener {
                    onClick(item)
                }

                binding.addSet.setOnClickListener {
                    // Shows the nested list, which may be hidden until the first set is added.
                    binding.recyclerView.visibility = View.VISIBLE
                    val currentList = sets[item.id]
                    // The label is the current set count plus one: with 2 existing sets, the new
                    // label is "3".
                    val createdSet = TaskList.Item.Workout.WorkoutSet(
                        null,
                        "",
                        item.id,
                        (currentList?.size?.plus(1)).toString()
                    )
                    val myList = currentList?.toMutableList()
                    myList?.add(createdSet)
                    // The new list is written to both the map and the exercise, keeping the two
                    // copies in step.
                    sets[item.id] = myList!!
                    items[position - 1].workoutSets = myList

                    binding.recyclerView.layoutManager = LinearLayoutManager(view.context)
                    binding.recyclerView.adapter = setsAdapter

                    setsAdapter.setItems(myList)
                    // Stays disabled until a save or delete in the nested adapter re-enables it,
                    // so only one blank set is added at a time.
                    binding.addSet.isEnabled = false;
                }
            }
        }
    }

    /**
     * Copies the mapped list, drops the set at index and stores the copy back; an exercise with no
     * map entry is left untouched.
     */
    private fun removeItemFromLocalHashmap(item: TaskList.Item.Workout.Exercise, index: Int) {
        val currentList = sets[item.id]
        val myList: MutableList<TaskList.Item.Workout.WorkoutSet>? =
            currentList?.toMutableList()
        myList?.removeAt(index)
        if (myList != null) {
            sets[item.id] = myList
        }
    }

    private fun updateAdapter(
        entryBinder: ItemExerciseEntryBinding,
        newSets: List<TaskList.Item.Workout.WorkoutSet>,
        itemView: View
    ) {
        // Reuses the nested adapter already attached to the row, feeds it the new list and gives
        // the list a fresh LinearLayoutManager.
        val setsAdapter = entryBinder.recyclerView.adapter as? WorkoutsSetListAdapter
        setsAdapter?.setItems(newSets)
        entryBinder.recyclerView.adapter = setsAdapter
        entryBinder.recyclerView.layoutManager = LinearLayoutManager(itemView.context)
    }

    /**
     * True when index already points at an existing set: with 3 sets, index 2 gives true and index
     * 3 gives false.
     */
    private fun containsSet(position: Int, index: Int): Boolean {
        return items[position - 1].workoutSets.size > index
    }

    private fun customizeHeader(holder: BaseViewHolder, view: View) {
        val binding = holder.binder as ItemExerciseHeaderBinding
        description?.let{ desc ->
            if(desc.isNotBlank()){
                // A non-blank description can still render to nothing, for example markup with no
                // text; such a description returns early without changing any visibility.
                val charSequence = Html.fromHtml(desc)
                if(charSequence.trim().isEmpty()){
                    return
                }
                binding.container.visibility = View.VISIBLE
                binding.expandTextView.visibility = View.VISIBLE
                binding.expandTextView.text =
                    charSequence
                // LinkMovementMethod makes links inside the rendered HTML respond to taps.
                binding.expandableText.movementMethod = LinkMovementMethod.getInstance()
                // Deferred until after layout so lineCount is valid; "more" is shown only when the
                // text has more lines than expandable_limit.
                binding.expandableText.post {
                    binding.more.visibility =
                        if (binding.expandableText.lineCount <= view.context.resources.getInteger(R.integer.expandable_limit)) View.GONE else View.VISIBLE
                }
                binding.more.setOnClickListener {
                    binding.expandCollapse.performClick()
                }
            }else{
                binding.container.visibility = View.GONE
                binding.expandTextView.visibility = View.GONE
                binding.expandTextView.text = ""
            }
        }
        // A null description skips the block above entirely, so the container is hidden here
        // instead.
        if(description == null){
            binding.container.visibility = View.GONE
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
            // The id comes from the exercise's hashCode, so it tracks the exercise's content
            // rather than its row position.
            itemAt(position).hashCode().toLong()
        }
    }

    private fun changeColor(
        view: View,
        binding: ItemExerciseEntryBinding
    ) {
        // Resolves the theme's colorPrimary and applies it as the background tint of the title,
        // video and reload icons.
        val primary = view.context.getAttributeColor(R.attr.colorPrimary)
        color = ColorStateList.valueOf(primary)
        binding.title.backgroundTintList = color
        binding.iconVideo.backgroundTintList = color
        binding.iconReload.backgroundTintList = color
    }

    private fun getHeaderPosition(): Int {
        return 0
    }

}
