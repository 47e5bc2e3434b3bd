package com.norbevia.app.domain.structure.model

import java.util.TimeZone

/**
 * Time zones the app names in code.
 */
object TimeZones {

    val UTC: TimeZone = TimeZone.getTimeZone("UTC")
}
