package com.norbevia.app.domain.structure.request

/** A new value of a metric, taken at date (ISO-8601 UTC), for a client or the user (clientId null). */
data class AddMetricRequest(
    val metricId: Int,
    val clientId: String?,
    val value: Double,
    val date: String
)
