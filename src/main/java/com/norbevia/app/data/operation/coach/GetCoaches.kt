/*
 * Fetches the organization's coach list from the server.
 */
package com.norbevia.app.data.operation.coach

import com.norbevia.app.data.network.MainApi
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.model.CoachInfoList
import io.reactivex.Observable

/**
 * The coaches of the user's organization.
 */
class GetCoaches(
    private val api: MainApi
) : Operation<Unit, CoachInfoList> {

    /**
     * The Unit input is ignored; a GET coaches answer is parsed straight into a CoachInfoList.
     */
    override fun invoke(input: Unit): Observable<CoachInfoList> = api.get("coaches")
}
