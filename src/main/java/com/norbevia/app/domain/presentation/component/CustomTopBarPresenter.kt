/*
 * Keeps the LocalContainsObject and GetLocalUserToImpersonate operations given at construction as
 * private properties; it has no methods.
 */
package com.norbevia.app.domain.presentation.component

import com.norbevia.app.data.operation.local.LocalContainsObject
import com.norbevia.app.data.operation.user.profile.GetLocalUserToImpersonate

@Suppress("unused")
class CustomTopBarPresenter(
    private val localContainsObject: LocalContainsObject,
    private val getLocalUserToImpersonate: GetLocalUserToImpersonate
)
