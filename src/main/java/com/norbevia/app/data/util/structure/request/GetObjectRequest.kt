package com.norbevia.app.data.util.structure.request

import kotlin.reflect.KClass

/**
 * Names the stored object to read, by its class.
 */
data class GetObjectRequest<T : Any>(val type: KClass<T>)
