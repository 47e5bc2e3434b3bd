package com.norbevia.app.domain.structure.request

/** Whose metrics a screen shows: a client's (a coach looking at them), or the user's own when null. */
data class GetMetricListRequest(
    val clientId: String? = null
)
