/*
 * Sends a lesson's favourite flag to the server; the answer is read as Unit.
 */
package com.norbevia.app.data.operation.resource

import com.norbevia.app.data.network.MainApi
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.presentation.resource.ResourceDisplayView
import io.reactivex.Observable

/**
 * Saves whether a lesson is the user's favourite.
 */
class PutLessonFavorite(
    private val api: MainApi
) : Operation<ResourceDisplayView.Lesson, Unit> {

    /**
     * The flag sent is the lesson's current favorite value, so a caller toggling it must pass the
     * lesson with the flag already changed.
     */
    override fun invoke(input: ResourceDisplayView.Lesson): Observable<Unit> =
        api.put("lessons/${input.id}/favorite", mapOf("favorite" to input.favorite))
}
