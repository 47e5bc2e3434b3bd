/*
 * Holds a GetConnectedApps operation and declares no methods.
 */
package com.norbevia.app.domain.presentation.onboarding

import com.norbevia.app.data.operation.app.GetConnectedApps

@Suppress("unused")
class ConnectedAppsOnBoardingPresenter(
    private val getConnectedApps: GetConnectedApps
)
