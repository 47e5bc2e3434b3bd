/*
 * Feeds each metrics request from the view into GetMetricList and shows the result; switchMap
 * drops a pending load when a newer request arrives.
 */
package com.norbevia.app.domain.presentation.metric

import com.norbevia.app.data.operation.metric.GetMetricList
import com.norbevia.app.domain.architecture.mvp.Presenter
import com.norbevia.app.domain.extension.runWith

/**
 * Loads the metrics of the requested client on each request.
 */
class MetricListPresenter(
    private val getMetricList: GetMetricList
) : Presenter<MetricListView>() {

    override fun onSubscribed(view: MetricListView) {
        view.metricsTrigger.switchMap { getMetricList(it).runWith(view, false, true, true) }
            .subscribe(view::displayMetrics).disposedBy(view)
    }
}
