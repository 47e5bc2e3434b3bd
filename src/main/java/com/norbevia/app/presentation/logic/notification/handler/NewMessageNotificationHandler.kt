package com.norbevia.app.presentation.logic.notification.handler

/**
 * Hands new-message notifications to the screen that shows them: the unread count to the home
 * screen, the new message to the open conversation list or message list.
 */
object NewMessageNotificationHandler {

    /** Gets the number of unread messages. */
    interface CountListener {
        fun onNewCount(count: Int)
    }

    /** Gets told that a message arrived. */
    interface Listener {
        fun onNewMessage()
    }

    var countListener: CountListener? = null
        private set

    var listener: Listener? = null
        private set

    fun registerCountListener(listener: CountListener) {
        countListener = listener
    }

    fun unregisterCountListener() {
        countListener = null
    }

    fun registerListener(listener: Listener) {
        this.listener = listener
    }

    fun unregisterListener() {
        listener = null
    }
}
