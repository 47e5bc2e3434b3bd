/*
 * Reads the locally stored configuration and emits it only when one is present.
 */
package com.norbevia.app.data.operation.config

import com.norbevia.app.data.operation.local.LocalGetObject
import com.norbevia.app.data.util.structure.request.GetObjectRequest
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.model.Configuration
import io.reactivex.Observable

/**
 * The stored configuration; emits nothing when none is stored.
 */
class GetConfiguration(
    private val localGetObject: LocalGetObject<Any>
) : Operation<Unit, Configuration> {

    /**
     * The Optional's value is cast back to Configuration. When nothing is stored, the stream
     * completes with no item, so subscribers get onComplete without onNext rather than a null.
     */
    override fun invoke(input: Unit): Observable<Configuration> =
        localGetObject(GetObjectRequest(Configuration::class)).flatMap { stored ->
            (stored.value as Configuration?)?.let { Observable.just(it) } ?: Observable.empty()
        }
}
