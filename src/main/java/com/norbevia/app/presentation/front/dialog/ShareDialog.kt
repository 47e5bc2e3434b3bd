/*
 * Everything is built once in onCreate from the dialog_share layout. The four views are filled
 * from the constructor values and the two buttons are wired. Nothing is kept afterwards, so the
 * dialog only ever shows what it was built with.
 */
package com.norbevia.app.presentation.front.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.view.ViewCompat
import com.norbevia.app.R

/**
 * Shows an achievement (an icon, a title, a value and a line under it) with a button to share it.
 */
class ShareDialog(
    context: Context,
    private val title: String,
    private val value: String,
    private val subtitle: String,
    @DrawableRes private val icon: Int,
    private val onShare: () -> Unit
) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window features must be requested before content is set, so this comes ahead of
        // setContentView; it drops the platform title bar so only the layout shows.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val content = LayoutInflater.from(context).inflate(R.layout.dialog_share, null)
        setContentView(content)
        // requireViewById throws if the layout lacks the id, so a renamed view fails here at once
        // rather than later.
        ViewCompat.requireViewById<ImageView>(content, R.id.share_icon).setImageResource(icon)
        ViewCompat.requireViewById<TextView>(content, R.id.share_title).text = title
        ViewCompat.requireViewById<TextView>(content, R.id.share_value).text = value
        ViewCompat.requireViewById<TextView>(content, R.id.share_subtitle).text = subtitle
        // onShare runs before dismiss. The close button dismisses without calling it, so the
        // caller hears nothing then.
        ViewCompat.requireViewById<View>(content, R.id.share_button).setOnClickListener {
            onShare()
            dismiss()
        }
        ViewCompat.requireViewById<View>(content, R.id.share_close).setOnClickListener { dismiss() }
    }
}
