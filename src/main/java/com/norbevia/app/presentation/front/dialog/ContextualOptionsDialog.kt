/*
 * A bottom sheet that acts as the view of a ContextualOptionsPresenter taken from Koin. onCreate
 * subscribes it and any dismissal unsubscribes it. The presenter reads mode, the entity and
 * getTextContent, and answers through showOptions. showOptions installs a new adapter built on the
 * given list. A tap on a row dismisses the sheet first, then passes that option's id to onOption.
 */
package com.norbevia.app.presentation.front.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.norbevia.app.databinding.ContextualOptionsDialogBinding
import com.norbevia.app.databinding.ItemContextualOptionDialogBinding
import com.norbevia.app.domain.presentation.contextual.ContextualOptionsPresenter
import com.norbevia.app.domain.presentation.contextual.ContextualOptionsView
import com.norbevia.app.domain.presentation.notes.NoteItem
import com.norbevia.app.domain.structure.model.Post
import com.norbevia.app.presentation.NorbeViaApplication

/**
 * A bottom sheet with the options the ContextualOptionsPresenter gives for a mode and a post or a
 * note; a tap closes it and hands the option on.
 */
class ContextualOptionsDialog(
    context: Context,
    override val mode: ContextualOptionsView.Mode,
    private val entity: Any,
    private val onOption: (ContextualOptionsView.OPTION) -> Unit
) : BottomSheetDialog(context), ContextualOptionsView {

    private val presenter = NorbeViaApplication.getInstance().getKoin().get<ContextualOptionsPresenter>()
    private val binding = ContextualOptionsDialogBinding.inflate(LayoutInflater.from(context))

    /**
     * The entity is cast only when read, so entityAsPost works only when a Post was passed and
     * entityAsNote only for a NoteItem; the other cast throws ClassCastException.
     */
    override val entityAsPost get() = entity as Post
    override val entityAsNote get() = entity as NoteItem

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.recycler.layoutManager = LinearLayoutManager(context)
        // Registered before subscribing, so the presenter is released however the sheet closes: by
        // a tap on an option, a swipe or the back key.
        setOnDismissListener { presenter.unsubscribe(this) }
        presenter.subscribe(this)
    }

    override fun showOptions(options: List<ContextualOptionsView.Item.Option>) {
        binding.recycler.adapter = object : RecyclerView.Adapter<Row>() {
            override fun getItemCount() = options.size
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                Row(ItemContextualOptionDialogBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            override fun onBindViewHolder(holder: Row, position: Int) {
                // Each new list gets a new adapter and is never changed afterwards, so the
                // position captured here still indexes the right option when the row is clicked.
                holder.binding.title.text = options[position].title
                holder.binding.rootEntry.setOnClickListener {
                    dismiss()
                    onOption(options[position].id)
                }
            }
        }
    }

    /** One option's row. */
    class Row(val binding: ItemContextualOptionDialogBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * content is the name of a string resource in this package, which getIdentifier turns into its
     * id. For a name with no such resource, getIdentifier gives 0 and getString then throws
     * Resources.NotFoundException.
     */
    override fun getTextContent(content: String): String =
        context.getString(context.resources.getIdentifier(content, "string", context.packageName))
}
