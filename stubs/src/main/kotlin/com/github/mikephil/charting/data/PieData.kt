// Stand-in for MPAndroidChart's pie data classes (com.github.PhilJay:MPAndroidChart), which no registry
// serves: PieEntry, PieDataSet and PieData with only the members the app calls.
package com.github.mikephil.charting.data

import android.graphics.Color
import com.github.mikephil.charting.formatter.DefaultValueFormatter
import com.github.mikephil.charting.formatter.ValueFormatter

/** One slice: its value. */
class PieEntry(val value: Float)

/** The slices of a pie, the colours they are painted in (by index, repeating) and how they are spaced. */
class PieDataSet(val entries: List<PieEntry>, val label: String) {

    private val colorList = mutableListOf(Color.rgb(140, 234, 255))

    private var iconsEnabled = true

    /** Gap between slices, in dp (0 to 20). */
    var sliceSpace: Float = 0f
        set(value) {
            field = value.coerceIn(0f, 20f)
        }

    /** How far a highlighted slice moves out, in dp. */
    var selectionShift: Float = 18f

    val colors: List<Int>
        get() = colorList

    val isDrawIconsEnabled: Boolean
        get() = iconsEnabled

    fun setDrawIcons(enabled: Boolean) {
        iconsEnabled = enabled
    }

    fun setColors(colors: List<Int>) {
        colorList.clear()
        colorList.addAll(colors)
    }

    /** The colour of slice [index]; colours repeat when there are fewer than slices. */
    fun getColor(index: Int): Int = if (colorList.isEmpty()) Color.BLACK else colorList[index % colorList.size]
}

/** What a PieChart draws: one data set and how its values are written on the slices. */
class PieData(val dataSet: PieDataSet) {

    private var formatter: ValueFormatter = DefaultValueFormatter(1)
    private var textSize = 13f
    private var textColor = Color.BLACK

    val valueFormatter: ValueFormatter
        get() = formatter

    /** Size of the value labels, in dp; 0 hides them. */
    val valueTextSize: Float
        get() = textSize

    val valueTextColor: Int
        get() = textColor

    fun setValueFormatter(formatter: ValueFormatter) {
        this.formatter = formatter
    }

    fun setValueTextSize(size: Float) {
        textSize = size
    }

    fun setValueTextColor(color: Int) {
        textColor = color
    }

    /** The sum of the slice values (absolute), which a full circle stands for. */
    val yValueSum: Float
        get() = dataSet.entries.sumOf { kotlin.math.abs(it.value).toDouble() }.toFloat()
}
