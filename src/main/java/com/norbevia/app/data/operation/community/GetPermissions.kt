/*
 * Fetches the organization's permission list from the server.
 */
package com.norbevia.app.data.operation.community

import com.norbevia.app.data.network.MainApi
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.model.PermissionList
import io.reactivex.Observable

/**
 * The features the user's organization has turned on.
 */
class GetPermissions(
    private val api: MainApi
) : Operation<Unit, PermissionList> {

    /**
     * The Unit input is ignored; a GET permissions answer is parsed into a PermissionList.
     */
    override fun invoke(input: Unit): Observable<PermissionList> = api.get("permissions")
}
