/*
 * Reports connectivity changes to the listener given at construction, working out the current
 * state through NetworkUtil on each broadcast.
 */
package com.lordanex.mobileapp.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager

import com.lordanex.mobileapp.utils.MyLogger
import com.lordanex.mobileapp.utils.NetworkUtil

class NetworkChangeBroadcastReceiver(private var networkStateListener: NetworkStateListener): BroadcastReceiver() {
    interface NetworkStateListener {
        fun onNetworkStateChanged(isConnected: Boolean)
    }
    override fun onReceive(context: Context?, intent: Intent) {
        context?.let{
            // Checked and logged for every intent received, even those whose action is not
            // CONNECTIVITY_ACTION.
            val isConnected: Boolean = NetworkUtil.isInternetAvailable(it)
            MyLogger.d("NETWORK_CHANGE_", "Is connected to internet $isConnected")
            if (ConnectivityManager.CONNECTIVITY_ACTION == intent.action) {
                // Fires on each connectivity broadcast, so repeated events with the same state are
                // passed on as well.
                networkStateListener.onNetworkStateChanged(isConnected)
            }
        }
    }
}
