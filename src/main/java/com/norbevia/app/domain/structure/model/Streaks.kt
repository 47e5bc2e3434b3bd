package com.norbevia.app.domain.structure.model

/**
 * The user's current streak: how many days in a row they completed their plan.
 */
data class Streaks(val result: Int)
