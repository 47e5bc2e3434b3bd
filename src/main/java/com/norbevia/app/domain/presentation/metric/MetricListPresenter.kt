package com.norbevia.app.domain.presentation.metric

import com.norbevia.app.data.operation.metric.GetMetricList

@Suppress("unused")
class MetricListPresenter(
    private val getMetricList: GetMetricList
)
