/*
 * Declares an empty class with no constructor parameters or members.
 */
package com.norbevia.app.domain.presentation.notifications

class NotificationReminderPresenter
