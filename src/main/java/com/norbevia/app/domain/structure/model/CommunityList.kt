package com.norbevia.app.domain.structure.model

/**
 * The communities the user belongs to.
 */
data class CommunityList(val items: List<Community>)
