/*
 * Adds one value to a metric by POSTing the request to that metric's values path.
 */
package com.norbevia.app.data.operation.metric

import com.norbevia.app.data.network.MainApi
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.request.AddMetricRequest
import io.reactivex.Observable

/**
 * Adds a value to a metric.
 */
class AddMetric(
    private val api: MainApi
) : Operation<AddMetricRequest, Unit> {

    /**
     * The whole request object is the body, and its metricId also picks the path.
     */
    override fun invoke(input: AddMetricRequest): Observable<Unit> = api.post("metrics/${input.metricId}/values", input)
}
