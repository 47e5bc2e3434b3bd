package com.norbevia.app.domain.structure.request

/**
 * Asks for a user's past performances of an exercise.
 */
data class PerformanceHistoryRequest(val userId: String, val exerciseId: String)
