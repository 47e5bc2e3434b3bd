package com.norbevia.app.domain.structure.request

/**
 * The ids of the tags given to a new client.
 */
data class MemberAttributes(val tags: List<String>)
