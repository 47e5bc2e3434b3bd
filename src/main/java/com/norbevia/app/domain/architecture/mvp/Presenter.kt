package com.norbevia.app.domain.architecture.mvp

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Wires a view's triggers to operations in onSubscribed. What is disposedBy(view) lives until the
 * view unsubscribes.
 */
abstract class Presenter<V : View> {

    private val disposables = mutableMapOf<View, CompositeDisposable>()

    fun subscribe(view: V) = onSubscribed(view)

    fun unsubscribe(view: V) {
        disposables.remove(view)?.dispose()
    }

    abstract fun onSubscribed(view: V)

    fun Disposable.disposedBy(view: View): Disposable =
        also { disposables.getOrPut(view) { CompositeDisposable() }.add(it) }
}
