/*
 * Feeds a two-page pager from one NutritionInfo that is fixed when the adapter is built. Page 0
 * shows progress bars of eaten against target for calories, carbs, protein and fats, and page 1
 * shows a pie chart of each macro's share of the calories. getItemViewType maps a position to a
 * MacroType ordinal, and onCreateViewHolder builds the holder for that type. onBindViewHolder then
 * casts the holder by position, so both places must keep the same position-to-type mapping.
 */
package com.norbevia.app.presentation.front.adapter

import android.graphics.Color
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norbevia.app.R
import com.norbevia.app.databinding.MacrosChartItemBinding
import com.norbevia.app.databinding.MacrosDiagramItemBinding
import com.norbevia.app.domain.structure.model.NutritionInfo
import com.norbevia.app.presentation.util.extension.getResourceColor
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter
import kotlin.math.floor
import kotlin.math.roundToLong

class MacrosViewPagerAdapter(private val nutrition: NutritionInfo) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The ordinals serve as RecyclerView view types: DIAGRAM for position 0 and CHART for every
     * other position.
     */
    enum class MacroType {
        DIAGRAM,
        CHART
    }

    class ViewPagerHolder(private val viewBinding: MacrosDiagramItemBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
        /**
         * Gives the percentage of the target reached, e.g. value "450" and target "1800" give 450
         * / 1800 * 100 = 25; if either is null the result is 0, and both strings go through
         * toFloat.
         */
        fun progress(value: String?, target: String?): Float =
            if (value != null && target != null) {
                value.toFloat() / target.toFloat() * 100
            } else 0F

        /**
         * Each macro row gets the summary amount as text, the target through the R.string.of
         * format and a bar filled by progress().
         */
        fun bindToProgress(nutrition: NutritionInfo) = with(viewBinding) {
            val summary = nutrition.summary
            val target = nutrition.target
            val format = root.context.getString(R.string.of)
            amountOfCalories.text = summary?.kcal
            expectedCalories.text = format.format(target?.kcal)
            calories.progress = progress(summary?.kcal, target?.kcal)
            amountOfCarbs.text = summary?.carbs
            expectedCarbs.text = format.format(target?.carbs)
            cabsProgress.progress = progress(summary?.carbs, target?.carbs)
            amountOfProteins.text = summary?.protein
            expectedProtein.text = format.format(target?.protein)
            proteinProgress.progress = progress(summary?.protein, target?.protein)
            amountOfFats.text = summary?.fat
            expectedFats.text = format.format(target?.fat)
            fatsProgress.progress = progress(summary?.fat, target?.fat)
        }
    }

    class ChartViewPagerHolder(private val chartBinding: MacrosChartItemBinding) :
        RecyclerView.ViewHolder(chartBinding.root) {
        fun progress(value: String?, target: String?): Float =
            if (value != null && target != null) {
                value.toFloat() / target.toFloat() * 100
            } else 0F

        fun bindToChart(nutrition: NutritionInfo): Unit = with(chartBinding) {
            val pieChart = chartBinding.pieChart
            val entries = ArrayList<PieEntry>()
            val colors = ArrayList<Int>()
            val summary = nutrition.summary
            // A missing kcal becomes 0, and with 0 kcal there are no shares to draw.
            val kcal = nutrition.summary?.kcal?.toFloat() ?: 0F
            val context = chartBinding.root.context
            if (summary != null && kcal > 0F) {
                val fats = summary.fats() * 9f / kcal
                val protein = summary.proteins() * 4f / kcal
                val carbs = summary.carbs() * 4f / kcal
                // PieDataSet pairs colors with entries by index, so entries and colors must be
                // added in the same order: fats, protein, carbs.
                entries.add(0, PieEntry(fats))
                colors.add(context.getResourceColor(R.color.fats_progress))
                entries.add(1, PieEntry(protein))
                colors.add(context.getResourceColor(R.color.protein_progress))
                entries.add(2, PieEntry(carbs))
                colors.add(context.getResourceColor(R.color.carbs_progress))
                // A share of 0.3 shows as "30.00%."; String.format uses the default locale, so the
                // decimal separator can differ.
                fatsPercent.text = String.format("%.2f", fats * 100) + "%."
                proteinPercent.text = String.format("%.2f", protein * 100) + "%."
                carbsPercent.text = String.format("%.2f", carbs * 100) + "%."
            }
            // With no summary or no kcal both lists stay empty, and the chart draws no slices.
            val dataSet = PieDataSet(entries, "").apply {
                setDrawIcons(false)
                sliceSpace = 2f
                selectionShift = 5f
                setColors(colors)
            }
            val data = PieData(dataSet).apply {
                setValueFormatter(PercentFormatter())
                // A value text size of 0 hides the slice labels, and the percentages appear in the
                // text views above instead.
                setValueTextSize(0f)
                setValueTextColor(Color.WHITE)
            }
            pieChart.apply {
                this.data = data
                // Clears any slice highlight left over from an earlier bind of this recycled
                // chart.
                highlightValues(null)
                val centerKcal = summary?.kcal ?: "0"
                setCenterTextSize(context.resources.getDimension(R.dimen.text_xsmall))
                description = null
                setDrawEntryLabels(false)
                legend.isEnabled = false
                // The kcal string is floored and then rounded, so "1234.7" shows as 1234; with no
                // summary it shows 0.
                centerText =
                    Html.fromHtml("<b>${floor(centerKcal.toDouble()).roundToLong()}</b><br><span style=\"color:#9CA3AF; font-size:8sp\">kcal</span>")
                invalidate()
            }
        }
    }

    override fun getItemViewType(position: Int): Int =
        if (position == 0) MacroType.DIAGRAM.ordinal else MacroType.CHART.ordinal

    override fun getItemCount(): Int = 2

    /**
     * Both bindings are inflated on each call, and only the one matching viewType goes into the
     * returned holder.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder =
        MacrosDiagramItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            .let { mb ->
                MacrosChartItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    .let { cb ->
                        if (viewType == MacroType.DIAGRAM.ordinal) ViewPagerHolder(mb)
                        else ChartViewPagerHolder(cb)
                    }
            }

    /**
     * The casts hold only while position 0 is the one position that getItemViewType reports as
     * DIAGRAM.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        if (position == 0) (holder as ViewPagerHolder).bindToProgress(nutrition)
        else (holder as ChartViewPagerHolder).bindToChart(nutrition)

}
