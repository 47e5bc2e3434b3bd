/*
 * Reads a string preference by key, wrapped in Optional so that a missing key still gives a value.
 */
package com.norbevia.app.presentation.logic.operation

import android.content.SharedPreferences
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.model.Optional
import io.reactivex.Observable

/**
 * Reads the string stored under a key.
 */
class LocalGetString(private val preferences: SharedPreferences) : Operation<String, Optional<String>> {

    /**
     * fromCallable reads on each subscription, and it cannot emit null, so the possibly null
     * result is wrapped.
     */
    override fun invoke(input: String): Observable<Optional<String>> =
        Observable.fromCallable { Optional(preferences.getString(input, null)) }
}
