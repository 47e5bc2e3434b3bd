package com.norbevia.app.presentation.util.extension

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import java.util.Locale
import java.util.TimeZone

/** The locale the resources are shown in. */
fun Context.getLocale(): Locale = resources.configuration.locales[0]

/** The time zone the app shows dates in: the default one, which the profile screen sets. */
val Context.timezone: TimeZone
    get() = TimeZone.getDefault()

/** Paints the view in [color]: an image is tinted, a text is recoloured, any other view is tinted. */
private fun View.paintColorOf(@ColorInt color: Int) {
    when (this) {
        is ImageView -> imageTintList = ColorStateList.valueOf(color)
        is TextView -> setTextColor(color)
        else -> backgroundTintList = ColorStateList.valueOf(color)
    }
}

/** Paints the view in the colour resource [color]. */
fun View.setResourceColor(@ColorRes color: Int) = paintColorOf(ContextCompat.getColor(context, color))

/** Paints the view in the colour the theme gives the attribute [attr] (e.g. R.attr.colorPrimary). */
fun View.setAttributeColor(@AttrRes attr: Int) = paintColorOf(context.getAttributeColor(attr))

/** Tints the image in [color]. */
fun ImageView.paintColor(@ColorInt color: Int) = paintColorOf(color)
