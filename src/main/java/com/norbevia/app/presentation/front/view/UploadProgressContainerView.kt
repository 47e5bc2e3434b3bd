/*
 * Builds a horizontal row in code: a progress bar that takes the remaining width, and a label
 * after it. update turns a byte count into a whole percentage, and that percentage drives both
 * views.
 */
package com.norbevia.app.presentation.front.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.norbevia.app.R

/**
 * The progress of a file upload: a bar and the percentage sent.
 */
class UploadProgressContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The maximum of 100 lets progress be set directly from the percentage.
     */
    private val bar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal).apply { max = PERCENT }
    private val label = TextView(context).apply { setTextColor(context.getColor(R.color.message_text_secondary)) }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val padding = (8 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
        // A width of 0 with weight 1 makes the bar fill whatever space the label leaves.
        addView(bar, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(label, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply { marginStart = padding })
    }

    /** Shows current of total bytes sent. */
    fun update(current: Long, total: Long) {
        // Multiplies before dividing so Long division keeps precision: 3,500 of 10,000 bytes gives
        // 350,000 / 10,000 = 35. A total of zero or less shows 0, and counts past the total are
        // clamped to 100.
        val percent = if (total > 0) (current * PERCENT / total).toInt().coerceIn(0, PERCENT) else 0
        bar.progress = percent
        label.text = context.getString(R.string.message_uploading, percent)
    }

    private companion object {
        const val PERCENT = 100
    }
}
