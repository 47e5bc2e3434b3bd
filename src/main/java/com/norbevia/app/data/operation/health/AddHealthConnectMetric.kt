/*
 * Holds a MainApi in a private property and declares no other members.
 */
package com.norbevia.app.data.operation.health

import com.norbevia.app.data.network.MainApi

@Suppress("unused")
class AddHealthConnectMetric(
    private val api: MainApi
)
