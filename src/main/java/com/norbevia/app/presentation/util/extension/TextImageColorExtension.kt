package com.norbevia.app.presentation.util.extension

import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes

/** Tints the image with the colour the theme gives the attribute [attr]. */
fun ImageView.setAttributeColor(@AttrRes attr: Int) = setColorFilter(context.getAttributeColor(attr))

/** Colours the text with the colour the theme gives the attribute [attr]. */
fun TextView.setAttributeColor(@AttrRes attr: Int) = setTextColor(context.getAttributeColor(attr))

/** Tints the image with the colour resource [color]. */
fun ImageView.setResourceColor(@ColorRes color: Int) = setColorFilter(context.getResourceColor(color))

/** Colours the text with the colour resource [color]. */
fun TextView.setResourceColor(@ColorRes color: Int) = setTextColor(context.getResourceColor(color))
