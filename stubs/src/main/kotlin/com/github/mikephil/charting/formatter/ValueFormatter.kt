// Stand-in for MPAndroidChart's value formatters (com.github.PhilJay:MPAndroidChart), which no registry
// serves: how a slice value is written, with only the members the app calls.
package com.github.mikephil.charting.formatter

import java.text.DecimalFormat

/** Turns a value into the text drawn for it. */
abstract class ValueFormatter {

    abstract fun getFormattedValue(value: Float): String
}

/** Writes the value with a fixed number of decimals, e.g. "1,234.5". */
class DefaultValueFormatter(digits: Int) : ValueFormatter() {

    private val format = DecimalFormat("###,###,###,##0" + if (digits > 0) "." + "0".repeat(digits) else "")

    override fun getFormattedValue(value: Float): String = format.format(value.toDouble())
}

/** Writes the value as a percentage with one decimal, e.g. "22.5 %". */
class PercentFormatter : ValueFormatter() {

    private val format = DecimalFormat("###,###,##0.0")

    override fun getFormattedValue(value: Float): String = format.format(value.toDouble()) + " %"
}
