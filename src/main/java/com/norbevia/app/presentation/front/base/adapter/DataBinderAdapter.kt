/*
 * Gives each item the view type equal to the index in binders of the first binder whose type
 * accepts it, so the order of binders decides which one wins when types overlap.
 * onCreateViewHolder inflates that binder's layout, and onBind finds the same binder again to bind
 * the item. setItems keeps the given list itself and redraws all rows.
 */
package com.norbevia.app.presentation.front.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * A list whose rows are bound by the first of binders that takes the row's item (one view type
 * per binder).
 */
abstract class DataBinderAdapter<T : Any>(private vararg val binders: DataBinder<out T>) : RecyclerView.Adapter<BaseViewHolder>() {

    private var items: List<T> = emptyList()

    fun setItems(items: List<T>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    /**
     * Every item must match some binder; with no match, indexOfFirst gives -1 and indexing binders
     * with it throws.
     */
    override fun getItemViewType(position: Int): Int = binders.indexOfFirst { it.type.isInstance(items[position]) }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        BaseViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), binders[viewType].layoutId, parent, false))

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) = onBind(holder.binder, position, items[position])

    open fun onBind(view: ViewDataBinding, position: Int, item: T) {
        // The unchecked cast holds because the chosen binder's type accepted this very item.
        @Suppress("UNCHECKED_CAST")
        (binders[getItemViewType(position)] as DataBinder<T>).bind(view, item)
    }
}
