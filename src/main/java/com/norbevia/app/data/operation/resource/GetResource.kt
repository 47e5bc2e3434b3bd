/*
 * Fetches a single lesson by the request's resourceId and parses it as a
 * ResourceDisplayView.Lesson.
 */
package com.norbevia.app.data.operation.resource

import com.norbevia.app.data.network.MainApi
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.presentation.resource.ResourceDisplayView
import com.norbevia.app.domain.structure.request.GetResourceRequest
import io.reactivex.Observable

/**
 * One lesson.
 */
class GetResource(
    private val api: MainApi
) : Operation<GetResourceRequest, ResourceDisplayView.Lesson> {

    /**
     * Only resourceId is read from the request. The parse type comes from the declared return
     * type.
     */
    override fun invoke(input: GetResourceRequest): Observable<ResourceDisplayView.Lesson> = api.get("lessons/${input.resourceId}")
}
