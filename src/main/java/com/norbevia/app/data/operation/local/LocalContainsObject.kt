/*
 * Checks whether the local store holds an object of a given class.
 */
package com.norbevia.app.data.operation.local

import com.norbevia.app.data.util.structure.request.GetObjectRequest
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.presentation.logic.operation.LocalGetString
import io.reactivex.Observable

/**
 * Tells whether an object of the requested class is stored.
 */
class LocalContainsObject(private val localGetString: LocalGetString) : Operation<GetObjectRequest<*>, Boolean> {

    /**
     * Uses the same localKey(type) that LocalGetObject reads; it tests only that the raw string is
     * non-null, without parsing it.
     */
    override fun invoke(input: GetObjectRequest<*>): Observable<Boolean> = localGetString(localKey(input.type)).map { it.value != null }
}
