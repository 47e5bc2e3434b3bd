package com.norbevia.app.domain.presentation.metric

import com.norbevia.app.data.operation.metric.AddMetric

@Suppress("unused")
class AddMetricPresenter(
    private val addMetric: AddMetric
)
