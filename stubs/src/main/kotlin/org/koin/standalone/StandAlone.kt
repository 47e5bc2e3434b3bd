// Stand-in for Koin 1.0's standalone context and KoinComponent, over the served koin-core-jvm.
package org.koin.standalone

import org.koin.core.KoinApplication
import org.koin.core.instance.InstanceRegistry
import org.koin.dsl.koinApplication
import org.koin.dsl.module.ModuleDefinition

/** Koin 1.0's KoinContext: resolves definitions by class and optional name. */
class KoinContext(val application: KoinApplication) {
    val instanceRegistry = InstanceRegistry(this)

    inline fun <reified T : Any> get(name: String = ""): T =
        application.koin.get(T::class, if (name.isEmpty()) null else org.koin.core.qualifier.named(name))
}

object StandAloneContext {
    private var context: KoinContext? = null

    @JvmStatic
    val koinContext: KoinContext
        get() = context ?: throw IllegalStateException("Koin is not started")

    /** Starts (or restarts) the container with the given modules. */
    @JvmStatic
    fun startKoin(list: List<ModuleDefinition>): KoinContext {
        context?.application?.close()
        return KoinContext(koinApplication { allowOverride(true); modules(list.map { it.module }) })
            .also { context = it }
    }
}

interface KoinComponent {
    fun getKoin(): KoinContext = StandAloneContext.koinContext
}

inline fun <reified T : Any> KoinComponent.inject(name: String = ""): Lazy<T> = lazy { getKoin().get<T>(name) }

inline fun <reified T : Any> KoinComponent.get(name: String = ""): T = getKoin().get(name)
