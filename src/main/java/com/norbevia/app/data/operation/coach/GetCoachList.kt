/*
 * Fetches the coach list of one community from the server.
 */
package com.norbevia.app.data.operation.coach

import com.norbevia.app.data.network.MainApi
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.model.CoachInfoList
import io.reactivex.Observable

/**
 * The coaches of a community, by its id.
 */
class GetCoachList(
    private val api: MainApi
) : Operation<Int, CoachInfoList> {

    /**
     * The Int is the community id, e.g. 7 gives GET communities/7/coaches, parsed as
     * CoachInfoList.
     */
    override fun invoke(input: Int): Observable<CoachInfoList> = api.get("communities/$input/coaches")
}
