/*
 * Clears the locally stored object of a given class.
 */
package com.norbevia.app.data.operation.local

import com.norbevia.app.data.util.structure.request.GetObjectRequest
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.presentation.logic.operation.LocalSaveString
import io.reactivex.Observable

/**
 * Removes the stored object of the requested class.
 */
class LocalRemoveObject<T : Any>(private val localSaveString: LocalSaveString) : Operation<GetObjectRequest<out T>, Unit> {

    /**
     * Saving null under the class's key clears it, so LocalContainsObject then reports false and
     * LocalGetObject answers an empty Optional.
     */
    override fun invoke(input: GetObjectRequest<out T>): Observable<Unit> = localSaveString(localKey(input.type) to null)
}
