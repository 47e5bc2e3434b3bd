// Stand-in for MPAndroidChart's Highlight (com.github.PhilJay:MPAndroidChart), which no registry serves.
package com.github.mikephil.charting.highlight

/** A selected slice: its index in the data set ([x]) and the data set's index. */
class Highlight(val x: Float, val dataSetIndex: Int)
