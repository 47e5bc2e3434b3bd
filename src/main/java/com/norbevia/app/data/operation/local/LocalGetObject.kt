package com.norbevia.app.data.operation.local

import com.google.gson.Gson
import com.norbevia.app.data.util.structure.request.GetObjectRequest
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.model.Optional
import com.norbevia.app.presentation.logic.operation.LocalGetString
import io.reactivex.Observable

/**
 * Reads the object of the requested class from the local store (JSON under the class's name).
 */
class LocalGetObject<T : Any>(
    private val gson: Gson,
    private val localGetString: LocalGetString
) : Operation<GetObjectRequest<out T>, Optional<T>> {

    override fun invoke(input: GetObjectRequest<out T>): Observable<Optional<T>> =
        localGetString(localKey(input.type)).map { stored -> Optional(stored.value?.let { gson.fromJson(it, input.type.java) }) }
}
