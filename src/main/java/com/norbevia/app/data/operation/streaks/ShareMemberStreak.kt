package com.norbevia.app.data.operation.streaks

import com.norbevia.app.data.network.MainApi
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.model.ContentToShare
import io.reactivex.Observable

/**
 * What the logged user shares of their streak: a text and the address of its image.
 */
class ShareMemberStreak(
    private val api: MainApi
) : Operation<Unit, ContentToShare> {

    override fun invoke(input: Unit): Observable<ContentToShare> = api.get("streaks/share")
}
