package com.norbevia.app.domain.structure.request

/**
 * Whose nutrition is asked for: a coach's client by id, or the logged user when [clientId] is null.
 */
data class NutritionClient(val clientId: String?)
