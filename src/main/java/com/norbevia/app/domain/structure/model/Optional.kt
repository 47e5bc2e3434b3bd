package com.norbevia.app.domain.structure.model

import io.reactivex.subjects.BehaviorSubject

/**
 * A value that may be absent, for streams, which take no null.
 */
data class Optional<T>(val value: T?) {

    companion object {
        fun <T> empty(): Optional<T> = Optional(null)

        fun <T> behaviorSubject(): BehaviorSubject<Optional<T>> = BehaviorSubject.createDefault(empty())
    }
}

fun <T> T?.toOptional(): Optional<T> = Optional(this)
