/*
 * Declares a class that holds a GetMetric and a DeleteMetric operation and defines no methods.
 */
package com.norbevia.app.domain.presentation.metric

import com.norbevia.app.data.operation.metric.DeleteMetric
import com.norbevia.app.data.operation.metric.GetMetric

@Suppress("unused")
class MetricPresenter(
    private val getMetric: GetMetric,
    private val deleteMetric: DeleteMetric
)
