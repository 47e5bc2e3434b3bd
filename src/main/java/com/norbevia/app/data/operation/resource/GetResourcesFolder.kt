/*
 * Fetches an organization's resource folders, read as a list of ClientTask.
 */
package com.norbevia.app.data.operation.resource

import com.norbevia.app.data.network.MainApi
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.model.ClientTask
import io.reactivex.Observable

/**
 * The resource folders of an organization.
 */
class GetResourcesFolder(
    private val api: MainApi
) : Operation<Int?, List<ClientTask>> {

    /**
     * The nullable id is put into the path by a string template, which writes a null id as the
     * text null.
     */
    override fun invoke(input: Int?): Observable<List<ClientTask>> = api.get("organizations/$input/resource-folders")
}
