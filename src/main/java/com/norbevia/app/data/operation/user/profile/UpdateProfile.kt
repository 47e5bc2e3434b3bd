/*
 * Sends profile changes to the server with a PATCH; the answer is read as Unit.
 */
package com.norbevia.app.data.operation.user.profile

import com.norbevia.app.data.network.MainApi
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.request.UpdateProfileRequest
import io.reactivex.Observable

/**
 * Saves the user's time zone and notification settings.
 */
class UpdateProfile(
    private val api: MainApi
) : Operation<UpdateProfileRequest, Unit> {

    /**
     * The request object itself is the body, so which fields are sent depends on how it is
     * serialized.
     */
    override fun invoke(input: UpdateProfileRequest): Observable<Unit> = api.patch("profile", input)
}
