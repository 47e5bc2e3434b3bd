package com.norbevia.app.presentation.front.base

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import org.koin.standalone.KoinComponent

/**
 * A custom view whose layout is bound to B: onCreated runs once it is inflated, onDestroying when
 * the screen that holds it is destroyed.
 */
abstract class BaseView<B : ViewDataBinding> @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), KoinComponent {

    abstract val layoutId: Int

    lateinit var viewBinding: B

    val isViewInitialized: Boolean
        get() = this::viewBinding.isInitialized

    /** The colour the view paints its background with. */
    var baseColor: Int = Color.WHITE

    abstract fun onCreated()

    abstract fun onDestroying()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!isViewInitialized) {
            viewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, this, true)
            onCreated()
            // A view detached and attached again (a redrawn row) stays subscribed until its screen ends.
            generateSequence(context) { (it as? ContextWrapper)?.baseContext }.filterIsInstance<LifecycleOwner>().firstOrNull()
                ?.lifecycle?.addObserver(LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_DESTROY) onDestroying() })
        }
    }
}
