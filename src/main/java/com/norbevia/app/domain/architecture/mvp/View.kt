package com.norbevia.app.domain.architecture.mvp

/**
 * A screen that a Presenter drives. runWith reports loading, errors and the offline state here.
 */
interface View {

    fun setLoading(isLoading: Boolean) {}

    fun presentError(error: Throwable) {}

    fun presentOffline() {}
}
