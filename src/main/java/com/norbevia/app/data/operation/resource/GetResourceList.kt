/*
 * Fetches one type of a user's resources, within the given organization, as a ResourceList.
 */
package com.norbevia.app.data.operation.resource

import com.norbevia.app.data.network.MainApi
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.model.ResourceList
import com.norbevia.app.domain.structure.request.GetResourceListRequest
import io.reactivex.Observable

/**
 * One list of a user's resources, by type.
 */
class GetResourceList(
    private val api: MainApi
) : Operation<GetResourceListRequest, ResourceList> {

    /**
     * The user id goes into the path. The type is sent by its enum name unchanged, not lowercased
     * as the tab is in GetConversationList. organization_id is sent as given.
     */
    override fun invoke(input: GetResourceListRequest): Observable<ResourceList> = api.get(
        "users/${input.user_id}/resources",
        mapOf("type" to input.type.name, "organization_id" to input.organizationId)
    )
}
