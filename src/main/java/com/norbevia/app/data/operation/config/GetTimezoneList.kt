/*
 * Fetches the list of time zones from the server.
 */
package com.norbevia.app.data.operation.config

import com.norbevia.app.data.network.MainApi
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.model.TimezoneList
import io.reactivex.Observable

/**
 * The time zones the server offers.
 */
class GetTimezoneList(
    private val api: MainApi
) : Operation<Unit, TimezoneList> {

    /**
     * The Unit input is ignored; a GET timezones answer is parsed into a TimezoneList.
     */
    override fun invoke(input: Unit): Observable<TimezoneList> = api.get("timezones")
}
