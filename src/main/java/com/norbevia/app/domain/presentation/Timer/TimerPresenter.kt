/*
 * Declares a class with no constructor parameters, members or supertype.
 */
package com.norbevia.app.domain.presentation.Timer

class TimerPresenter
