package com.norbevia.app.domain.extension

import com.norbevia.app.domain.architecture.mvp.View
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import java.io.IOException

/**
 * Runs the work off the main thread and delivers on it. The view shows loading while it runs; a
 * failure shows as offline (no connection) or as an error and ends the stream, or, when neither is
 * asked for, goes on to the subscriber.
 */
fun <T> Observable<T>.runWith(
    view: View,
    presentLoading: Boolean,
    showError: Boolean,
    presentOffline: Boolean
): Observable<T> {
    val scheduled = subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    val loading = if (presentLoading) {
        scheduled.doOnSubscribe { view.setLoading(true) }.doFinally { view.setLoading(false) }
    } else scheduled
    return loading.onErrorResumeNext { error: Throwable ->
        when {
            presentOffline && error is IOException -> Observable.empty<T>().also { view.presentOffline() }
            showError -> Observable.empty<T>().also { view.presentError(error) }
            else -> Observable.error(error)
        }
    }
}

fun <T : Any, U : Any, R : Any> Observable<T>.combineLatest(other: ObservableSource<U>, combiner: (T, U) -> R): Observable<R> =
    Observable.combineLatest(this, other, BiFunction<T, U, R> { first, second -> combiner(first, second) })
