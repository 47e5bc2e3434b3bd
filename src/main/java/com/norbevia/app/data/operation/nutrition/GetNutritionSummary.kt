/*
 * Fetches one day's nutrition summary for a client, parsed straight into NutritionSummary.
 */
package com.norbevia.app.data.operation.nutrition

import com.norbevia.app.data.network.MainApi
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.model.NutritionSummary
import com.norbevia.app.domain.structure.request.GetNutritionSummaryRequest
import io.reactivex.Observable

/**
 * One day of a member's nutrition: macros against targets, and the food log.
 */
class GetNutritionSummary(
    private val api: MainApi
) : Operation<GetNutritionSummaryRequest, NutritionSummary> {

    /**
     * The only query parameters are the client's id and the day as formatted by
     * toStandardDateString. The explicit type argument fixes what the answer is parsed into.
     */
    override fun invoke(input: GetNutritionSummaryRequest): Observable<NutritionSummary> =
        api.get<NutritionSummary>(
            "nutrition/summary",
            mapOf("client_id" to input.client.clientId, "date" to input.day.toStandardDateString())
        )
}
