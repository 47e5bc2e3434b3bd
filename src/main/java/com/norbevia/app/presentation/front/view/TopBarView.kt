package com.norbevia.app.presentation.front.view

import android.content.Context
import android.util.AttributeSet
import android.view.Window
import com.norbevia.app.R
import com.norbevia.app.databinding.ViewTopBarBinding
import com.norbevia.app.presentation.front.base.BaseView

/**
 * The bar a coach sees over a client's screens: a back button, with the status bar in the bar's colour.
 */
class TopBarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseView<ViewTopBarBinding>(context, attrs, defStyleAttr) {

    override val layoutId = R.layout.view_top_bar

    private var window: Window? = null

    private var onBack: (() -> Unit)? = null

    /** May be called before the view is shown; it applies once the view is created. */
    fun configure(window: Window?, onBack: () -> Unit) {
        this.window = window
        this.onBack = onBack
        if (isViewInitialized) apply()
    }

    override fun onCreated() = apply()

    override fun onDestroying() = Unit

    private fun apply() {
        setBackgroundColor(baseColor)
        window?.statusBarColor = baseColor
        viewBinding.back.setOnClickListener { onBack?.invoke() }
    }
}
