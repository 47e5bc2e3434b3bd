package com.norbevia.app.data.operation.local

import com.google.gson.Gson
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.presentation.logic.operation.LocalSaveString
import io.reactivex.Observable
import kotlin.reflect.KClass

/**
 * Stores an object in the local store, as JSON under its class's name.
 */
class LocalSaveObject<T : Any>(
    private val gson: Gson,
    private val localSaveString: LocalSaveString
) : Operation<T, Unit> {

    override fun invoke(input: T): Observable<Unit> = localSaveString(localKey(input::class) to gson.toJson(input))
}

/** The key an object of this class is stored under. */
fun localKey(type: KClass<*>): String = "object:" + type.java.name
