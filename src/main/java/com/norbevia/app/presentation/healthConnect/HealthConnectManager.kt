package com.norbevia.app.presentation.healthConnect

import androidx.fragment.app.Fragment

/**
 * Sends the device's Health Connect readings to the server. A plain device stand-in: Health
 * Connect's client can't run here and the device has no Health Connect provider, so a sync finds
 * no readings to send.
 */
class HealthConnectManager {

    @Suppress("UNUSED_PARAMETER")
    fun sync(fragment: Fragment) = Unit
}
