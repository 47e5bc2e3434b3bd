/*
 * Fetches a member's progress summary for one time span, parsed into ProgressSummary.
 */
package com.norbevia.app.data.operation.task

import com.norbevia.app.data.network.MainApi
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.model.ProgressSummary
import com.norbevia.app.domain.structure.request.GetProgressSummaryRequest
import io.reactivex.Observable

/**
 * A member's progress over a time span.
 */
class GetProgressSummary(
    private val api: MainApi
) : Operation<GetProgressSummaryRequest, ProgressSummary> {

    /**
     * member_id is passed as given. time_span is the enum constant's name, unchanged.
     */
    override fun invoke(input: GetProgressSummaryRequest): Observable<ProgressSummary> =
        api.get<ProgressSummary>("progress/summary", mapOf("member_id" to input.memberId, "time_span" to input.timeSpan.name))
}
