package com.norbevia.app.domain.presentation.metric

/** The photo the photo-metric screen adds: base64 holds the path of the local image file. */
data class PhotoMetric(
    val base64: String?
)
