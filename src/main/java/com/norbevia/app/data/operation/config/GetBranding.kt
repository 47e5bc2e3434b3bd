/*
 * Holds a LocalGetObject in a private property and declares no other members.
 */
package com.norbevia.app.data.operation.config

import com.norbevia.app.data.operation.local.LocalGetObject

@Suppress("unused")
class GetBranding(
    private val localGetObject: LocalGetObject<Any>
)
