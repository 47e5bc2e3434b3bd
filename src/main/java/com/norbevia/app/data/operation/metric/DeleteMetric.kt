/*
 * A class that keeps only the MainApi passed to its constructor.
 */
package com.norbevia.app.data.operation.metric

import com.norbevia.app.data.network.MainApi

@Suppress("unused")
class DeleteMetric(
    private val api: MainApi
)
