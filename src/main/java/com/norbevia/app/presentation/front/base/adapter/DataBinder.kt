package com.norbevia.app.presentation.front.base.adapter

import androidx.databinding.ViewDataBinding
import kotlin.reflect.KClass

/**
 * Shows one kind of item (the items of class type) in rows of the data-binding layout layoutId.
 */
abstract class DataBinder<T : Any>(val type: KClass<T>, val layoutId: Int) {

    abstract fun bind(view: ViewDataBinding, item: T)
}
