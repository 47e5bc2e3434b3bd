/*
 * Holds a MainApi in a private property and declares no other members.
 */
package com.norbevia.app.data.operation.account

import com.norbevia.app.data.network.MainApi

@Suppress("unused")
class SwitchAccountOperation(
    private val api: MainApi
)
