package com.norbevia.app.domain.architecture.mvp

import io.reactivex.Observable

/**
 * One unit of work (a request, a local read or write) that takes an input and emits its result.
 */
interface Operation<Input, Output> {

    operator fun invoke(input: Input): Observable<Output>
}
