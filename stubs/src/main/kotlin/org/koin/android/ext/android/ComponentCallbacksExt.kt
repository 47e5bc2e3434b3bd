// Stand-in for Koin 1.0's Android extensions: injection into activities and fragments.
package org.koin.android.ext.android

import android.content.ComponentCallbacks
import org.koin.standalone.StandAloneContext

inline fun <reified T : Any> ComponentCallbacks.inject(name: String = ""): Lazy<T> =
    lazy { StandAloneContext.koinContext.get<T>(name) }

inline fun <reified T : Any> ComponentCallbacks.get(name: String = ""): T = StandAloneContext.koinContext.get(name)
