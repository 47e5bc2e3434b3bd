package com.norbevia.app.domain.structure.model

/**
 * The app's settings from the server: the live socket's address, the brand colour ("#RRGGBB")
 * and the organization's name and logo address, each absent when the server sets none.
 */
data class Configuration(
    val socketUrl: String? = null,
    val primaryColor: String? = null,
    val organizationName: String? = null,
    val organizationLogo: String? = null
)
