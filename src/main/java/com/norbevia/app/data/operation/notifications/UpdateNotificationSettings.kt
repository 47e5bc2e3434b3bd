/*
 * A class that keeps only the MainApi passed to its constructor.
 */
package com.norbevia.app.data.operation.notifications

import com.norbevia.app.data.network.MainApi

@Suppress("unused")
class UpdateNotificationSettings(
    private val api: MainApi
)
