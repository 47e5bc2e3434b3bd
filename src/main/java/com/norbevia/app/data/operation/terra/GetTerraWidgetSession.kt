/*
 * A class that keeps only the MainApi passed to its constructor.
 */
package com.norbevia.app.data.operation.terra

import com.norbevia.app.data.network.MainApi

@Suppress("unused")
class GetTerraWidgetSession(
    private val api: MainApi
)
