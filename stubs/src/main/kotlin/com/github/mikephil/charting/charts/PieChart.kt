// Stand-in for MPAndroidChart's PieChart (com.github.PhilJay:MPAndroidChart), which no registry serves:
// a view that draws its PieData as a donut, with only the members the app calls. The renderer is a
// plain one: slices from 12 o'clock clockwise, spaced by sliceSpace, highlighted slices pushed out
// by selectionShift, MPAndroidChart's default white hole (50%) and translucent ring (55%), value
// labels when their text size is above 0, the centre text and the description. No touch handling,
// no animation, and no legend or entry labels are drawn (the app turns both off).
package com.github.mikephil.charting.charts

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.highlight.Highlight
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

/** A pie (donut) chart of one PieDataSet. */
class PieChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /** What is drawn; with none, the chart says there is no data. */
    var data: PieData? = null
        set(value) {
            field = value
            highlights = null
            invalidate()
        }

    /** Text in the middle of the hole; may be styled (Spanned). */
    var centerText: CharSequence? = null

    /** Drawn in the bottom-right corner; null draws none. */
    var description: Description? = Description()

    val legend = Legend()

    private var highlights: Array<Highlight>? = null

    private var entryLabelsEnabled = true

    private val rotationAngle = 270f
    private val holeRadiusPercent = 0.5f
    private val transparentCircleRadiusPercent = 0.55f
    private val noDataText = "No chart data available."

    private val slicePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val holePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val valuePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private val centerTextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        textSize = dp(12f)
    }
    private val descriptionPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        textSize = dp(8f)
        textAlign = Paint.Align.RIGHT
    }
    private val infoPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.rgb(247, 189, 51)
        textSize = dp(12f)
        textAlign = Paint.Align.CENTER
    }
    private val oval = RectF()

    val isDrawEntryLabelsEnabled: Boolean
        get() = entryLabelsEnabled

    /** Highlights the given slices (pushed out by the data set's selectionShift); null clears them. */
    fun highlightValues(highs: Array<Highlight>?) {
        highlights = highs
        invalidate()
    }

    /** Size of the centre text, in dp. */
    fun setCenterTextSize(sizeDp: Float) {
        centerTextPaint.textSize = dp(sizeDp)
    }

    fun setDrawEntryLabels(enabled: Boolean) {
        entryLabelsEnabled = enabled
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val contentWidth = (width - paddingLeft - paddingRight).toFloat()
        val contentHeight = (height - paddingTop - paddingBottom).toFloat()
        val cx = paddingLeft + contentWidth / 2f
        val cy = paddingTop + contentHeight / 2f
        val data = data
        if (data == null) {
            canvas.drawText(noDataText, cx, cy, infoPaint)
            return
        }
        val set = data.dataSet
        val shift = dp(set.selectionShift)
        val radius = (min(contentWidth, contentHeight) / 2f - shift).coerceAtLeast(0f)
        val total = data.yValueSum
        if (radius <= 0f) return

        if (total > 0f) {
            val gap = if (set.entries.count { it.value != 0f } > 1) Math.toDegrees((dp(set.sliceSpace) / radius).toDouble()).toFloat() else 0f
            var angle = rotationAngle
            set.entries.forEachIndexed { index, entry ->
                val sweep = abs(entry.value) / total * 360f
                val offset = if (highlights?.any { it.x.toInt() == index && it.dataSetIndex == 0 } == true) shift else 0f
                val middle = Math.toRadians((angle + sweep / 2f).toDouble())
                val dx = (cos(middle) * offset).toFloat()
                val dy = (sin(middle) * offset).toFloat()
                if (sweep - gap > 0f) {
                    slicePaint.color = set.getColor(index)
                    oval.set(cx + dx - radius, cy + dy - radius, cx + dx + radius, cy + dy + radius)
                    canvas.drawArc(oval, angle + gap / 2f, sweep - gap, true, slicePaint)
                }
                angle += sweep
            }
        }

        holePaint.color = Color.WHITE
        holePaint.alpha = 100
        canvas.drawCircle(cx, cy, radius * transparentCircleRadiusPercent, holePaint)
        holePaint.alpha = 255
        canvas.drawCircle(cx, cy, radius * holeRadiusPercent, holePaint)

        if (data.valueTextSize > 0f && total > 0f) {
            valuePaint.textSize = dp(data.valueTextSize)
            valuePaint.color = data.valueTextColor
            val labelRadius = radius * (1f + holeRadiusPercent) / 2f
            var angle = rotationAngle
            set.entries.forEach { entry ->
                val sweep = abs(entry.value) / total * 360f
                val middle = Math.toRadians((angle + sweep / 2f).toDouble())
                if (sweep > 0f) {
                    canvas.drawText(
                        data.valueFormatter.getFormattedValue(entry.value),
                        cx + (cos(middle) * labelRadius).toFloat(),
                        cy + (sin(middle) * labelRadius).toFloat() + valuePaint.textSize / 3f,
                        valuePaint
                    )
                }
                angle += sweep
            }
        }

        centerText?.takeIf { it.isNotEmpty() }?.let { text ->
            val textWidth = (radius * holeRadiusPercent * 2f * 0.9f).toInt().coerceAtLeast(1)
            val layout = StaticLayout.Builder.obtain(text, 0, text.length, centerTextPaint, textWidth)
                .setAlignment(Layout.Alignment.ALIGN_CENTER)
                .build()
            canvas.save()
            canvas.translate(cx - textWidth / 2f, cy - layout.height / 2f)
            layout.draw(canvas)
            canvas.restore()
        }

        description?.text?.takeIf { it.isNotEmpty() }?.let {
            canvas.drawText(it, width - paddingRight - dp(5f), height - paddingBottom - dp(5f), descriptionPaint)
        }
    }

    private fun dp(value: Float): Float = value * resources.displayMetrics.density
}
