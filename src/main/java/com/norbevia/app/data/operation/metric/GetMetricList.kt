package com.norbevia.app.data.operation.metric

import com.norbevia.app.data.network.MainApi
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.model.Metric
import com.norbevia.app.domain.structure.request.GetMetricListRequest
import io.reactivex.Observable

/**
 * The metrics of the user, or of the client named in the request, with their values.
 */
class GetMetricList(
    private val api: MainApi
) : Operation<GetMetricListRequest, List<Metric>> {

    override fun invoke(input: GetMetricListRequest): Observable<List<Metric>> = api.get("metrics", mapOf("clientId" to input.clientId))
}
