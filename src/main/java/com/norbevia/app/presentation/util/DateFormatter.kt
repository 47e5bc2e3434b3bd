package com.norbevia.app.presentation.util

import android.content.Context
import android.text.format.DateUtils
import com.norbevia.app.R
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Formats the server's ISO-8601 times for display: "Just now", "5 minutes ago", "Yesterday"... and,
 * past a week, the date.
 */
class DateFormatter(private val context: Context) {

    /** Empty text for a missing or unreadable time. */
    fun formatRelativeTime(isoTime: String?): String {
        val time = parse(isoTime)?.time ?: return ""
        val now = System.currentTimeMillis()
        val elapsed = now - time
        return when {
            elapsed < DateUtils.MINUTE_IN_MILLIS -> context.getString(R.string.date_just_now)
            elapsed < DateUtils.WEEK_IN_MILLIS ->
                DateUtils.getRelativeTimeSpanString(time, now, DateUtils.MINUTE_IN_MILLIS).toString()
            else -> android.text.format.DateFormat.getMediumDateFormat(context).format(Date(time))
        }
    }

    /** A time with an offset or 'Z' is taken as such; one without, as UTC. */
    private fun parse(isoTime: String?): Date? {
        // SimpleDateFormat reads at most milliseconds, so longer fractions are cut to three digits.
        val text = isoTime?.trim()?.replace(Regex("""(\.\d{3})\d+"""), "$1") ?: return null
        if (text.isEmpty()) return null
        PATTERNS.forEach { pattern ->
            val format = SimpleDateFormat(pattern, Locale.US).apply {
                timeZone = TimeZone.getTimeZone("UTC")
                isLenient = false
            }
            try {
                return format.parse(text)
            } catch (ignored: ParseException) {
            }
        }
        return null
    }

    private companion object {
        val PATTERNS = listOf(
            "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
            "yyyy-MM-dd'T'HH:mm:ssXXX",
            "yyyy-MM-dd'T'HH:mm:ss.SSS",
            "yyyy-MM-dd'T'HH:mm:ss",
            "yyyy-MM-dd HH:mm:ss",
            "yyyy-MM-dd"
        )
    }
}
