package com.norbevia.app.domain.structure.model

/** A measure a client tracks (weight, waist...): its name and the unit its values are in. */
data class Metric(
    val id: Int,
    val name: String,
    val unit: String
)
