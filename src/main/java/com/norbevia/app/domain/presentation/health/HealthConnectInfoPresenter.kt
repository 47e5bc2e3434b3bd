/*
 * Declares an empty class with no constructor parameters or members.
 */
package com.norbevia.app.domain.presentation.health

class HealthConnectInfoPresenter
