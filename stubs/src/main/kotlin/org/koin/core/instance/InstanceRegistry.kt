// Stand-in for Koin 1.0's instance registry and InstanceRequest, over the served koin-core-jvm.
package org.koin.core.instance

import org.koin.core.parameter.ParameterDefinition
import org.koin.core.qualifier.named
import org.koin.standalone.KoinContext
import kotlin.reflect.KClass

data class InstanceRequest(
    val name: String = "",
    val clazz: KClass<*>,
    val scope: Any? = null,
    val parameters: ParameterDefinition
)

class InstanceRegistry(private val context: KoinContext) {
    fun <T> resolve(request: InstanceRequest): T =
        context.application.koin.get(request.clazz, if (request.name.isEmpty()) null else named(request.name))
}
