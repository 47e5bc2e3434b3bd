package com.norbevia.app.presentation.logic.operation

/**
 * Unsubscribes the user from the push notifications topic.
 */
class RemoveNotificationsTopic
