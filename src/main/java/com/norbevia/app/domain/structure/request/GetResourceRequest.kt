package com.norbevia.app.domain.structure.request

/**
 * Names one resource (a lesson) to open, with the date it was assigned ("yyyy-MM-dd").
 */
data class GetResourceRequest(val resourceId: String, val created: String?)
