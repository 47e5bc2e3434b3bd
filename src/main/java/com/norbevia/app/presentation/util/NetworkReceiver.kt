package com.norbevia.app.presentation.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/**
 * Watches the connection: when the device is connected, it tells the app with the local
 * broadcast "onConnected".
 */
class NetworkReceiver : BroadcastReceiver() {

    @Suppress("DEPRECATION")
    override fun onReceive(context: Context, intent: Intent) {
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (connectivity.activeNetworkInfo?.isConnected == true) {
            LocalBroadcastManager.getInstance(context).sendBroadcast(Intent("onConnected"))
        }
    }
}
