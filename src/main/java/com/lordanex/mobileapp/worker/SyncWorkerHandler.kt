/*
 * Holds a companion-level entry point for starting a periodic request with sync-up and sync-down
 * flags.
 */
package com.lordanex.mobileapp.worker

class SyncWorkerHandler {

    companion object {

        fun startPeriodicRequest(value: Any, syncUp: Boolean, syncDown: Boolean) {
        }
    }
}
