package com.norbevia.app.presentation.front.base.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * A row that holds the binding of its layout.
 */
class BaseViewHolder(val binder: ViewDataBinding) : RecyclerView.ViewHolder(binder.root)
