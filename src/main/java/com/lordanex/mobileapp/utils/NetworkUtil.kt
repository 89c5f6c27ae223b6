/*
 * Reports whether the active network is connected.
 */
package com.lordanex.mobileapp.utils

import android.content.Context
import android.net.ConnectivityManager

object NetworkUtil {

    fun isInternetAvailable(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // When no network is active this is null, so the result is false.
        return connectivityManager.activeNetworkInfo?.isConnected == true
    }
}
