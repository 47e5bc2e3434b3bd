package com.norbevia.app.presentation.logic.operation

import android.content.SharedPreferences
import com.norbevia.app.domain.architecture.mvp.Operation
import io.reactivex.Observable

/**
 * Stores a string under a key (first); a null string removes the key.
 */
class LocalSaveString(private val preferences: SharedPreferences) : Operation<Pair<String, String?>, Unit> {

    override fun invoke(input: Pair<String, String?>): Observable<Unit> = Observable.fromCallable {
        preferences.edit().apply { input.second?.let { putString(input.first, it) } ?: remove(input.first) }.apply()
    }
}
