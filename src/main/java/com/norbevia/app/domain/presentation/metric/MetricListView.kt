package com.norbevia.app.domain.presentation.metric

import com.norbevia.app.domain.architecture.mvp.View
import com.norbevia.app.domain.structure.model.Metric
import com.norbevia.app.domain.structure.request.GetMetricListRequest
import io.reactivex.Observable

/**
 * The Data tab's metrics: loaded for each request, then shown.
 */
interface MetricListView : View {

    val metricsTrigger: Observable<GetMetricListRequest>

    fun displayMetrics(metrics: List<Metric>)
}
