/*
 * Holds a MainApi in a private property and declares no other members.
 */
package com.norbevia.app.data.operation.client

import com.norbevia.app.data.network.MainApi

@Suppress("unused")
class GetClientListCompliance(
    private val api: MainApi
)
