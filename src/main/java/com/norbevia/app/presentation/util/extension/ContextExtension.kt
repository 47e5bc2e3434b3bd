package com.norbevia.app.presentation.util.extension

import android.content.Context
import android.graphics.Paint
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import com.jakewharton.rxbinding3.widget.textChanges
import io.reactivex.Observable
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/** A date format built, on first use, from the pattern held in the string resource [pattern]. */
fun Context.dateFormatter(@StringRes pattern: Int): Lazy<DateFormat> = lazy { SimpleDateFormat(getString(pattern), locale) }

/** The time zone the app shows dates in: the default one, which the profile screen sets. */
fun Context.getTimezone(): TimeZone = TimeZone.getDefault()

/** The locale the resources are shown in. */
val Context.locale: Locale
    get() = resources.configuration.locales[0]

/** The colour the theme gives the attribute [attr] (e.g. R.attr.colorPrimary). */
fun Context.getAttributeColor(@AttrRes attr: Int): Int {
    val value = TypedValue()
    theme.resolveAttribute(attr, value, true)
    return if (value.resourceId != 0) getColor(value.resourceId) else value.data
}

/** The dimension resource [dimen] in density-independent points (dp, or sp for text sizes). */
fun Context.getPointsDimension(@DimenRes dimen: Int): Float = resources.getDimension(dimen) / resources.displayMetrics.density

/** Sets the given margins, in dp; those not given keep their value. */
fun View.setMargins(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    val density = resources.displayMetrics.density
    fun px(dp: Int?, current: Int) = dp?.let { (it * density).toInt() } ?: current
    params.setMargins(px(left, params.leftMargin), px(top, params.topMargin), px(right, params.rightMargin), px(bottom, params.bottomMargin))
    layoutParams = params
}

/** The text, as a String, now and after each change. */
fun TextView.textChangesString(): Observable<String> = textChanges().map { it.toString() }

/** Underlines the whole text. */
fun TextView.underline() {
    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
}

/** While loading, the view takes no clicks and shows faded. */
fun View.setLoading(loading: Boolean) {
    isEnabled = !loading
    alpha = if (loading) 0.5f else 1f
}
