package com.norbevia.app.domain.structure.request

import com.norbevia.app.domain.structure.model.ResourceList

/**
 * Asks for one list of a user's resources; with [list] set (an opened folder) its content is
 * shown as it is.
 */
data class GetResourceListRequest(
    val type: Type,
    val list: ResourceList.Item? = null,
    val user_id: String,
    val organizationId: Int?
) {

    enum class Type {
        FOLDERS_RESOURCE, PERSONAL_RESOURCES, LESSONS, LESSONS_FAVORITE, WORKOUT, FAVORITE_WORKOUTS
    }
}
