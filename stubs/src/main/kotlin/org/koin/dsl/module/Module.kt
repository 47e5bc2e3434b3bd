// Stand-in for Koin 1.0's module DSL (`module { factory { ... get(name = "...") } }`). The container
// work is handed on to the served koin-core-jvm; this file keeps the 1.0 names and call forms.
package org.koin.dsl.module

import org.koin.core.qualifier.named
import org.koin.standalone.StandAloneContext

fun module(body: ModuleDefinition.() -> Unit): ModuleDefinition = ModuleDefinition().apply(body)

class ModuleDefinition {
    val module = org.koin.core.module.Module()

    inline fun <reified T : Any> factory(name: String = "", noinline definition: () -> T) {
        module.factory(if (name.isEmpty()) null else named(name)) { definition() }
    }

    inline fun <reified T : Any> single(name: String = "", noinline definition: () -> T) {
        module.single(if (name.isEmpty()) null else named(name)) { definition() }
    }

    /** Resolved when the definition that calls it runs, from the running context. */
    inline fun <reified T : Any> get(name: String = ""): T = StandAloneContext.koinContext.get(name)
}
