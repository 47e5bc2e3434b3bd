package com.norbevia.app.domain.structure.model

/** A measure a client tracks (weight, waist...): its name, the unit its values are in and its values. */
data class Metric(
    val id: Int,
    val name: String,
    val unit: String,
    val values: List<Value>? = null
) {

    /** One value, and when it was taken (ISO-8601). */
    data class Value(val date: String, val value: Double)
}
