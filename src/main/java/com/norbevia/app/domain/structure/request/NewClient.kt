package com.norbevia.app.domain.structure.request

/**
 * A client a coach registers: their details and what they are assigned to from the start.
 */
data class NewClient(
    val attributes: ClientAttributes,
    val programId: String?,
    val startDate: String?,
    val memberTags: MemberAttributes?,
    val coaches: List<String>?,
    val communityId: String?,
    val resourcesFolders: List<String>?,
    val sendInvite: Boolean
)
