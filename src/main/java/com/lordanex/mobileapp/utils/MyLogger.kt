/*
 * Writes debug output to logcat, turning non-string values into Gson JSON and splitting long text,
 * and forwards exceptions to Firebase Crashlytics.
 */
package com.lordanex.mobileapp.utils

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import kotlin.jvm.JvmStatic

object MyLogger {
    private const val TAG = "DEBUG_"

    fun d(msg: Any?) {
        d(TAG, msg)
    }

    // messages are always logged under TAG
    fun d(tag: String?, msg: Any?) {
        if (msg is String) {
            Log.d(TAG, "" + msg)
            return
        }
        if (msg is Exception) {
            Log.d(TAG, "" + msg.message)
            return
        }
        // The JSON String resolves to the chunking overload below.
        val gson = Gson()
        val json = gson.toJson(msg)
        d(TAG, json)
    }

    @JvmStatic
    fun logException(e: Exception?) {
        val crashlytics = FirebaseCrashlytics.getInstance()
        crashlytics.recordException(e!!)
    }

    /**
     * Logs in 2000-character slices: 4500 characters give [0,2000), [2000,4000), [4000,4500). A
     * length that is an exact multiple, including 0, ends with an empty entry.
     */
    @JvmStatic
    fun d(tag: String?, message: String) {
        val chunkSize = 2000
        val chunkCount = message.length / chunkSize     // integer division
        for (i in 0..chunkCount) {
            val max = chunkSize * (i + 1)
            if (max >= message.length) {
                Log.d(tag, message.substring(chunkSize * i, message.length))
            } else {
                Log.d(tag, message.substring(chunkSize * i, max))
            }
        }
    }
}
