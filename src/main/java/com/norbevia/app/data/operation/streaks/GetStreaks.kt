package com.norbevia.app.data.operation.streaks

import com.norbevia.app.data.network.MainApi
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.model.Streaks
import io.reactivex.Observable

/**
 * A user's current streak (the input is the user's id).
 */
class GetStreaks(
    private val api: MainApi
) : Operation<String, Streaks> {

    override fun invoke(input: String): Observable<Streaks> = api.get("users/$input/streaks")
}
