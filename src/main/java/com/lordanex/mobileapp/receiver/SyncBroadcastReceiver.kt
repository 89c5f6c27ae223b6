/*
 * Keeps a SyncBroadcastListener supplied at construction; each callback in that interface has an
 * empty default body, so implementers override only the sync events they need.
 */
package com.lordanex.mobileapp.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class SyncBroadcastReceiver(private var syncBroadcastListener: SyncBroadcastListener): BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {

    }

    interface SyncBroadcastListener {
        fun onSyncStarted(){}
        fun onSyncFailed(){}
        fun onSyncStopped(){}
        fun onSyncSuccess(){}
        fun onProgressUpdate(progressCalculated: Int){

        }
    }
}
