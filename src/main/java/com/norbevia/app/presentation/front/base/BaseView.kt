package com.norbevia.app.presentation.front.base

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.koin.standalone.KoinComponent

/**
 * A custom view whose layout is bound to B: onCreated runs once it is inflated, onDestroying when
 * it leaves its window.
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
        }
    }

    override fun onDetachedFromWindow() {
        onDestroying()
        super.onDetachedFromWindow()
    }
}
