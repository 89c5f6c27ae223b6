/*
 * Posts sync progress and state changes as in-process broadcasts through LocalBroadcastManager,
 * all under the single action BROADCAST_ACTION_SYNCING. Receivers tell the kinds apart by
 * EXTRA_SYNCING_STATUS and read the other extras only where that kind sets them.
 */
package com.lordanex.mobileapp.utils

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import java.io.Serializable

object MyLocalBroadcastManager {

    /**
     * Sent as a Serializable extra, so receivers read it back with getSerializableExtra and a
     * cast, as with SyncingStatusEnum.
     */
    enum class SyncTypeEnum : Serializable {
        SYNC_TYPE_UP, SYNC_TYPE_DOWN
    }

    enum class SyncingStatusEnum {
        STATUS_SYNCING, STATUS_COMPLETED, STATUS_FAILED, STATUS_STARTED, STATUS_STOPPED
    }

    /**
     * A single action for every status lets one receiver filter catch the whole sync lifecycle.
     */
    const val BROADCAST_ACTION_SYNCING: String = "syncing"

    const val EXTRA_RECORD_TYPE: String = "record_type"
    const val EXTRA_SYNC_TYPE_ENUM: String = "sync_type_enum"
    const val EXTRA_RECORDS_COMPLETED: String = "records_completed"
    const val EXTRA_RECORDS_TOTAL: String = "records_total"
    const val EXTRA_SYNCING_STATUS: String = "syncing_status"
    const val EXTRA_SYNC_MESSAGE: String = "sync_message"

    /**
     * Progress update carrying the record type, completed count and total, e.g. 3 and 10 for three
     * of ten records done.
     */
    fun sendSyncBroadCast(context: Context, recordType: String, completed: Int, outOf: Int, syncTypeEnum: SyncTypeEnum) {
        val intent = Intent(BROADCAST_ACTION_SYNCING)
        intent.putExtra(EXTRA_RECORD_TYPE, recordType)
        intent.putExtra(EXTRA_RECORDS_COMPLETED, completed)
        intent.putExtra(EXTRA_RECORDS_TOTAL, outOf)
        intent.putExtra(EXTRA_SYNC_TYPE_ENUM, syncTypeEnum)
        intent.putExtra(EXTRA_SYNCING_STATUS, SyncingStatusEnum.STATUS_SYNCING)
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

    /**
     * Failure and completion set both counts to 0 rather than carrying the last progress figures;
     * the message may be null.
     */
    fun sendSyncFailureBroadcast(context: Context, message: String?,  syncTypeEnum: SyncTypeEnum){
        val intent = Intent(BROADCAST_ACTION_SYNCING)
        intent.putExtra(EXTRA_RECORDS_COMPLETED, 0)
        intent.putExtra(EXTRA_RECORDS_TOTAL, 0)
        intent.putExtra(EXTRA_SYNC_TYPE_ENUM, syncTypeEnum)
        intent.putExtra(EXTRA_SYNCING_STATUS, SyncingStatusEnum.STATUS_FAILED)
        intent.putExtra(EXTRA_SYNC_MESSAGE, message)
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

    fun sendSyncCompletedBroadcast(context: Context, syncType: SyncTypeEnum){
        val intent = Intent(BROADCAST_ACTION_SYNCING)
        intent.putExtra(EXTRA_RECORDS_COMPLETED, 0)
        intent.putExtra(EXTRA_RECORDS_TOTAL, 0)
        intent.putExtra(EXTRA_SYNC_TYPE_ENUM, syncType)
        intent.putExtra(EXTRA_SYNCING_STATUS, SyncingStatusEnum.STATUS_COMPLETED)
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

    /**
     * Started and stopped carry only the status, so reading the sync type or counts there gives
     * the getter's default.
     */
    fun sendSyncStartedBroadcast(context: Context){
        val intent = Intent(BROADCAST_ACTION_SYNCING)
        intent.putExtra(EXTRA_SYNCING_STATUS, SyncingStatusEnum.STATUS_STARTED)
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

    fun sendSyncStoppedBroadcast(context: Context){
        val intent = Intent(BROADCAST_ACTION_SYNCING)
        intent.putExtra(EXTRA_SYNCING_STATUS, SyncingStatusEnum.STATUS_STOPPED)
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

}
