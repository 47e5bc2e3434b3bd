/*
 * Two broadcast channels link it to the progress screen. It receives a ProgressSummary under data
 * on ProgressDetailsAction, and when week or month is tapped it sends calendarChangeBroadcast with
 * a ProgressCalendar under timeSpan. A tapped button does not restyle itself; present restyles
 * both from summary.timeSpan once a summary arrives. viewType, read from the arguments, decides
 * whether streaks or programs are visible.
 */
package com.norbevia.app.presentation.front.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.norbevia.app.R
import com.norbevia.app.domain.presentation.task.ProgressViewType
import com.norbevia.app.domain.presentation.you.ProgressCalendar
import com.norbevia.app.domain.structure.model.ProgressSummary
import com.norbevia.app.presentation.NorbeViaApplication
import com.norbevia.app.presentation.injection.injected.ParametersSerializer

/**
 * One tab of the progress screen: the summary the screen broadcasts, as streaks or as programs, and
 * the week or month picker, whose choice it broadcasts back.
 */
class ProgressFragment : Fragment(R.layout.fragment_progress) {

    private val viewType by lazy {
        // Lazy, so it is first read in onViewCreated. The arguments must hold a ProgressViewType
        // written by ParametersSerializer.
        NorbeViaApplication.instance.koin.get<ParametersSerializer>().read(requireArguments(), ProgressViewType::class)
    }

    /**
     * A broadcast without a summary is ignored and leaves what was shown.
     */
    private val summaryReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            (intent.getSerializableExtra("data") as ProgressSummary?)?.let { present(it) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each of the two views shows only for its own type.
        view.findViewById<View>(R.id.streaksView).isVisible = viewType == ProgressViewType.STREAKS
        view.findViewById<View>(R.id.programsView).isVisible = viewType == ProgressViewType.PROGRAMS
        // present uses the same id-to-span pairs, so the button that sent a span is the one
        // highlighted when that span comes back.
        mapOf(R.id.week to ProgressCalendar.WEEK, R.id.month to ProgressCalendar.MONTH).forEach { (id, span) ->
            view.findViewById<View>(id).setOnClickListener {
                LocalBroadcastManager.getInstance(it.context)
                    .sendBroadcast(Intent("calendarChangeBroadcast").putExtra("timeSpan", span))
            }
        }
        LocalBroadcastManager.getInstance(view.context).registerReceiver(summaryReceiver, IntentFilter("ProgressDetailsAction"))
    }

    override fun onDestroyView() {
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(summaryReceiver)
        super.onDestroyView()
    }

    /**
     * With no view, an arriving summary does nothing. getString inside run is the fragment's, and
     * findViewById is the view's.
     */
    private fun present(summary: ProgressSummary) = view?.run {
        mapOf(R.id.week to ProgressCalendar.WEEK, R.id.month to ProgressCalendar.MONTH).forEach { (id, span) ->
            findViewById<TextView>(id).apply {
                // For example, with timeSpan MONTH, month gets white text and the tab background,
                // while week gets the lesson_header colour and no background.
                val active = span == summary.timeSpan
                setTextColor(context.getColor(if (active) R.color.white else R.color.lesson_header))
                background = if (active) context.getDrawable(R.drawable.tabs_background) else null
            }
        }
        findViewById<TextView>(R.id.currentStreak).text = getString(R.string.tasks_streak_format, summary.streak)
        findViewById<TextView>(R.id.bestStreak).text = getString(R.string.progress_best_streak, summary.bestStreak)
        // Completed and assigned counts, in that order.
        findViewById<TextView>(R.id.tasksDone).text = getString(R.string.progress_tasks_done, summary.completed, summary.assigned)
        findViewById<LinearLayout>(R.id.programsView).apply {
            // Cleared first so each summary replaces the program rows instead of adding to them;
            // an empty programs list leaves the view empty.
            removeAllViews()
            summary.programs.forEach {
                addView(TextView(context).apply { text = getString(R.string.progress_program_done, it.title, it.completed, it.assigned) })
            }
        }
    }
}
