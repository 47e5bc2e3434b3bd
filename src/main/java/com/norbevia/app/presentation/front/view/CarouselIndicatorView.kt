/*
 * The count and selectedPosition properties drive both measuring and drawing. The width is one dot
 * per photo plus a gap between each pair, and the height is one dot; onDraw centres that row
 * inside the padding. Changing count measures and redraws the view, while changing
 * selectedPosition only redraws it.
 */
package com.norbevia.app.presentation.front.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.norbevia.app.R

/**
 * The dots under a post's photo carousel: one per photo, the one shown filled.
 */
class CarouselIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val dotSize = resources.getDimensionPixelSize(R.dimen.carousel_indicator_dot)
    private val dotGap = resources.getDimensionPixelSize(R.dimen.carousel_indicator_gap)

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val selectedColor = ContextCompat.getColor(context, R.color.carousel_indicator_selected)
    private val unselectedColor = ContextCompat.getColor(context, R.color.carousel_indicator_unselected)

    /** The number of dots. */
    var count: Int = 0
        set(value) {
            // A negative count becomes 0.
            field = maxOf(value, 0)
            // Keeps the selection inside 0 to count-1, and at 0 when count is 0; for example,
            // count 3 with a selection of 5 gives 2.
            selectedPosition = selectedPosition.coerceIn(0, maxOf(field - 1, 0))
            requestLayout()
            invalidate()
        }

    /** The dot filled, from 0. */
    var selectedPosition: Int = 0
        set(value) {
            // Not clamped here, so a position outside the dots fills none of them.
            field = value
            invalidate()
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // For example, 3 dots of 8 px with 4 px gaps measure 3×8 + 2×4 = 32 px before padding.
        val width = if (count == 0) 0 else count * dotSize + (count - 1) * dotGap
        setMeasuredDimension(
            resolveSize(width + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(dotSize + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (count == 0) return
        val contentWidth = count * dotSize + (count - 1) * dotGap
        val available = width - paddingLeft - paddingRight
        // When the view is narrower than the dots, they start at the left padding and overflow to
        // the right.
        val left = paddingLeft + maxOf((available - contentWidth) / 2, 0)
        val radius = dotSize / 2f
        val centerY = paddingTop + (height - paddingTop - paddingBottom) / 2f
        for (index in 0 until count) {
            paint.color = if (index == selectedPosition) selectedColor else unselectedColor
            // The dot at index i is centred at left + i×(dotSize+dotGap) + radius, so with 8 px
            // dots and 4 px gaps index 2 sits at left + 28.
            canvas.drawCircle(left + index * (dotSize + dotGap) + radius, centerY, radius, paint)
        }
    }
}
