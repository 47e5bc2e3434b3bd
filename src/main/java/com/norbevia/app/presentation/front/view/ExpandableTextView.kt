package com.norbevia.app.presentation.front.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.norbevia.app.R

/**
 * A text shown collapsed to a few lines (R.integer.expandable_limit) in its child expandable_text;
 * its child expand_collapse expands and collapses it.
 */
class ExpandableTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val collapsedLines = resources.getInteger(R.integer.expandable_limit)

    private var expanded = false

    private val textView: TextView?
        get() = findViewById(R.id.expandable_text)

    private val toggle: View?
        get() = findViewById(R.id.expand_collapse)

    var text: CharSequence?
        get() = textView?.text
        set(value) {
            textView?.text = value
            refresh()
        }

    override fun onFinishInflate() {
        super.onFinishInflate()
        toggle?.setOnClickListener {
            expanded = !expanded
            refresh()
        }
        refresh()
    }

    private fun refresh() {
        textView?.maxLines = if (expanded) Int.MAX_VALUE else collapsedLines
        toggle?.rotation = if (expanded) 270f else 90f
        // The toggle shows only once the laid-out text runs past the collapsed lines.
        textView?.post {
            toggle?.visibility = if ((textView?.lineCount ?: 0) > collapsedLines) View.VISIBLE else View.GONE
        }
    }
}
