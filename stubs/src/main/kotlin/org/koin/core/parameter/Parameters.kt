// Stand-in for Koin 1.0's parameter definition type, as the app passes it (always empty).
package org.koin.core.parameter

typealias ParameterDefinition = () -> List<Any?>

fun emptyParameterDefinition(): ParameterDefinition = { emptyList() }
