// Stand-in for MPAndroidChart's chart components (com.github.PhilJay:MPAndroidChart), which no registry
// serves: the legend and the description, with only the members the app calls.
package com.github.mikephil.charting.components

/** The chart's legend; the stand-in chart draws none, it only keeps whether it is on. */
class Legend {
    var isEnabled: Boolean = true
}

/** A short text drawn in the chart's bottom-right corner. */
class Description {
    var text: String = "Description Label"
}
