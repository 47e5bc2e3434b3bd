package com.norbevia.app.domain.structure.model

/**
 * The features the user's organization has turned on.
 */
data class PermissionList(
    val isCommunityEnabled: Boolean,
    val isNutritionEnabled: Boolean,
    val isWorkoutsEnabled: Boolean
)
