/*
 * Declares an empty class with no constructor parameters, members or behaviour.
 */
package com.norbevia.app.domain.presentation.terra

class HealthInfoPresenter
