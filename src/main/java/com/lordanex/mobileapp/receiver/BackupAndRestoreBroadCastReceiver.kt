/*
 * Carries backup progress inside the app over LocalBroadcastManager. The companion's send helpers
 * build intents on one action with a progress value, a backup type and an optional message or
 * error. onReceive turns each intent into listener callbacks and, when Settings allows it, a
 * notification. The receiver must be registered for BROADCAST_DATABASE_BACKUP and given a listener
 * through setUpdatesListener; without a listener only the notification path runs.
 * PROGRESS_COMPLETED (-1) also decides the default message.
 */
package com.lordanex.mobileapp.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.interfaces.BackupUpdatesListener
import com.lordanex.mobileapp.model.Settings
import com.lordanex.mobileapp.utils.NotificationHelper

class BackupAndRestoreBroadCastReceiver : BroadcastReceiver() {
    /**
     * Can be replaced at any time; while it is null, callbacks are skipped.
     */
    private var backupUpdatesListener: BackupUpdatesListener? = null
    fun setUpdatesListener(listener: BackupUpdatesListener?) {
        backupUpdatesListener = listener
    }
    companion object{
        const val EXTRA_PROGRESS = "progress"
        const val EXTRA_BACKUP_TYPE = "backupType"
        const val EXTRA_ERROR = "error"
        const val EXTRA_MESSAGE = "message"
        const val EXTRA_ERROR_PERMISSION_DENIED ="permissionDenied"

        const val BROADCAST_DATABASE_BACKUP = "broadcast_database_update"
        const val PROGRESS_INTERMIDIATE = 101
        /**
         * Negative, so the progress >= 0 test in onReceive picks the completed message for it.
         */
        const val PROGRESS_COMPLETED = -1
        const val CREATING_BACKUP = "Creating"
        const val RESTORING_BACKUP = "Restoring"

        /**
         * Every helper here labels its intent CREATING_BACKUP; none of them sends
         * RESTORING_BACKUP.
         */
        fun sendBackupProgressUpdateBroadcast(context: Context, progress: Int){
            val intent = Intent()
            intent.putExtra(EXTRA_PROGRESS, progress)
            intent.putExtra(EXTRA_BACKUP_TYPE, CREATING_BACKUP)
            intent.action = BROADCAST_DATABASE_BACKUP
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
        }

        fun sendBackupCompletedBroadcast(context: Context){
            val intent = Intent()
            intent.putExtra(EXTRA_PROGRESS, PROGRESS_COMPLETED)
            intent.putExtra(EXTRA_BACKUP_TYPE, CREATING_BACKUP)
            intent.action = BROADCAST_DATABASE_BACKUP
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
        }
        /**
         * Sends the permission-denied marker under EXTRA_ERROR, which onReceive checks before any
         * progress callback, plus a failure message for the notification.
         */
        fun sendInSufficientPermissionBroadcast(context: Context){
            val intent = Intent()
            intent.putExtra(EXTRA_PROGRESS, PROGRESS_COMPLETED)
            intent.putExtra(EXTRA_BACKUP_TYPE, CREATING_BACKUP)
            intent.putExtra(EXTRA_ERROR, EXTRA_ERROR_PERMISSION_DENIED)
            intent.putExtra(EXTRA_MESSAGE, context.getString(R.string.backup_failed))
            intent.action = BROADCAST_DATABASE_BACKUP
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
        }
        /**
         * Completes with a message but no error, so the listener gets onProgressUpdate with -1
         * rather than onPermissionDenied.
         */
        fun sendNoDataToBackupBroadcast(context: Context) {
            val intent = Intent()
            intent.putExtra(EXTRA_PROGRESS, PROGRESS_COMPLETED)
            intent.putExtra(EXTRA_BACKUP_TYPE, CREATING_BACKUP)
            intent.putExtra(EXTRA_MESSAGE, context.getString(R.string.no_data_to_backup))
            intent.action = BROADCAST_DATABASE_BACKUP
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        val type = intent.getStringExtra(EXTRA_BACKUP_TYPE)
        // Defaults to 0 when missing, which counts as in progress for the message chosen below.
        val progress = intent.getIntExtra(EXTRA_PROGRESS, 0)
        val errorTye = intent.getStringExtra(EXTRA_ERROR)
        backupUpdatesListener?.let {
            // Intents without a backup type reach neither callback but still drive the
            // notification.
            type?.let {
                if(EXTRA_ERROR_PERMISSION_DENIED == errorTye){
                    backupUpdatesListener?.onPermissionDenied()
                } else{
                    backupUpdatesListener?.onProgressUpdate(type, progress)
                }
            }
        }
        // An explicit message wins; otherwise progress 40 gives backing_up_database and -1 gives
        // backup_completed.
        val message = intent.getStringExtra(EXTRA_MESSAGE) ?: context.getString(if(progress >= 0)  R.string.backing_up_database else  R.string.backup_completed)

        // Settings is read on each broadcast, so toggling the option takes effect on the next
        // update.
        if(Settings.getInstance(context).isShowBackupNotification) {
            NotificationHelper.showBackupNotification(context, message, progress)
        }
    }



}
