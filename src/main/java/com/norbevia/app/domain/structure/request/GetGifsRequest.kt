package com.norbevia.app.domain.structure.request

/**
 * A page of GIFs matching query (an empty query gives the trending ones), from offset on.
 */
data class GetGifsRequest(val query: String, val offset: Int, val limit: Int = 20)
