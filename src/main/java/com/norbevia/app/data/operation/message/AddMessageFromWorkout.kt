/*
 * A class that keeps only the MainApi passed to its constructor.
 */
package com.norbevia.app.data.operation.message

import com.norbevia.app.data.network.MainApi

@Suppress("unused")
class AddMessageFromWorkout(
    private val api: MainApi
)
