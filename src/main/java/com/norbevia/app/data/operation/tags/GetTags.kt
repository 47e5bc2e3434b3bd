/*
 * Fetches an organization's member tags, read as a list of ClientTask.
 */
package com.norbevia.app.data.operation.tags

import com.norbevia.app.data.network.MainApi
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.model.ClientTask
import io.reactivex.Observable

/**
 * The member tags of an organization.
 */
class GetTags(
    private val api: MainApi
) : Operation<Int?, List<ClientTask>> {

    /**
     * As in GetResourcesFolder, a null id is written into the path as null.
     */
    override fun invoke(input: Int?): Observable<List<ClientTask>> = api.get("organizations/$input/tags")
}
