package com.norbevia.app.presentation.logic.operation

/**
 * Subscribes the user to the push notifications topic.
 */
class SetNotificationsTopic
