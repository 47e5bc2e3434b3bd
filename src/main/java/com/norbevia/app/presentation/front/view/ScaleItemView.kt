/*
 * Shows one labelled option whose text and size are stored by setValue and copied into the layout
 * in onCreated, so they must be set before that hook runs. After that, select and unselect restyle
 * the background image, the label and the border image to switch between a solid, primary-coloured
 * look and a faint outlined one.
 */
package com.norbevia.app.presentation.front.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet

import com.norbevia.app.R
import com.norbevia.app.databinding.ScaleItemBinding
import com.norbevia.app.presentation.front.base.BaseView
import com.norbevia.app.presentation.util.extension.getAttributeColor

class ScaleItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseView<ScaleItemBinding>(context, attrs, defStyleAttr) {

    /**
     * This is public and mutable, but the text view reads it only in onCreated, so assigning it
     * later does not change the shown label.
     */
    var value: String? = null
    private var size = 0f

    override val layoutId = R.layout.scale_item

    /**
     * This only stores the two values; nothing reaches the text view until onCreated.
     * TextView.textSize takes the size in sp, so 14f shows 14sp text.
     */
    fun setValue(value: String, size: Float) {
        this.value = value
        this.size = size
    }

    override fun onCreated() {
        viewBinding.option.text = value
        viewBinding.option.textSize = size
    }

    override fun onDestroying() {}

    fun unselect() {
        viewBinding.background.backgroundTintList =
            ColorStateList.valueOf(context.getColor(R.color.green_50))

        viewBinding.background.setImageDrawable(
            context.getDrawable(R.drawable.background_form_checkbox_outline)
        )

        // At alpha 0.1 the tinted outline is barely visible; select sets it back to 1.
        viewBinding.background.alpha = 0.1f

        viewBinding.option.setTextColor(
            ColorStateList.valueOf(
                context.getAttributeColor(R.attr.colorPrimary)
            )
        )

        viewBinding.border.setImageDrawable(
            context.getDrawable(R.drawable.background_form_checkbox_outline_transparent)
        )


        invalidate()
    }

    fun select() {

        // This changes only alpha, tints and text colour, so the outline drawables set by an
        // earlier unselect stay in place, now recoloured.
        viewBinding.background.alpha = 1f

        viewBinding.option.setTextColor(context.getColor(R.color.exo_white))

        viewBinding.background.backgroundTintList =
            ColorStateList.valueOf(
                context.getAttributeColor(R.attr.colorPrimary)
            )

        viewBinding.border.backgroundTintList =
            ColorStateList.valueOf(
                context.getAttributeColor(R.attr.colorPrimary)
            )


        invalidate()
    }
}
