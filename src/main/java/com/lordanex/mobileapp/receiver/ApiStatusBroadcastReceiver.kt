/*
 * Listens for broadcasts that report an API call's HTTP status and URL, and tells the listener
 * given at construction about 401 and 403 responses. A shared ignore list lets some endpoints skip
 * the callback when their name appears anywhere in the URL.
 */
package com.lordanex.mobileapp.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.lordanex.mobileapp.utils.MyLogger
import java.net.HttpURLConnection

class ApiStatusBroadcastReceiver(listener: UnAuthorizedListener?) : BroadcastReceiver() {
    private val unAuthorizedListener = listener
    interface UnAuthorizedListener {
        fun onUnAuthorizedError(apiUrl: String?, statusCode: String)
    }
    /**
     * Shared by every instance and publicly mutable, so entries added elsewhere change which URLs
     * are skipped for all receivers.
     */
    companion object{
        // APIs whose 401/403 responses should not trigger the unauthorized dialog
        var ignoreUnAuthorizedDialogForApis: ArrayList<String> = object : ArrayList<String>() {
            init {
                add("login")
                add("logout")
                add("update-password")
            }
        }
    }
    override fun onReceive(context: Context?, intent: Intent?) {
        // A missing extra becomes -1, which never matches 401 or 403; statusCode is null only when
        // the intent itself is null.
        val statusCode = intent?.getIntExtra("status_code", -1)
        val apiUrl = intent?.getStringExtra("api_url")

        MyLogger.d("BroadcastReceiver", "Received status code $statusCode in api $apiUrl")
        if (statusCode!=null && (statusCode == HttpURLConnection.HTTP_UNAUTHORIZED || statusCode == HttpURLConnection.HTTP_FORBIDDEN)) {
            var isIgnoreDialog = false
            if(ignoreUnAuthorizedDialogForApis.size > 0 && apiUrl!=null){
                for (i in 0..< ignoreUnAuthorizedDialogForApis.size){
                    val api = ignoreUnAuthorizedDialogForApis.get(i)
                    // Substring match, so a URL ending in /auth/login matches "login" and
                    // suppresses the callback.
                    if(apiUrl.contains(api)){
                        isIgnoreDialog = true
                    }
                }
            }
            if(isIgnoreDialog == false){
                // The code is passed as text, so 401 becomes "401"; a null apiUrl never matches
                // the ignore list and always reaches the listener.
                unAuthorizedListener?.onUnAuthorizedError(apiUrl, "$statusCode")
            }
        }
    }

}
