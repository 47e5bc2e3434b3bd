package com.norbevia.app.data.operation.user.auth

import com.norbevia.app.data.operation.local.LocalGetObject
import com.norbevia.app.data.operation.local.LocalRemoveObject
import com.norbevia.app.presentation.logic.operation.RemoveNotificationsTopic

@Suppress("unused")
class RestartSession(
    private val localGetObject: LocalGetObject<Any>,
    private val localRemoveObject: LocalRemoveObject<Any>,
    private val removeNotificationsTopic: RemoveNotificationsTopic
)
