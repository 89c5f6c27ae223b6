/*
 * Posts status notifications for sync progress, backup progress and transaction reminders through
 * one private builder. Every post uses the same fixed id, so a new notification replaces whichever
 * one is showing rather than stacking. The channel is registered again before each post. Tapping
 * opens either the role-specific home screen or the transactions screen for one transaction.
 */
package com.lordanex.mobileapp.utils

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import androidx.core.app.NotificationCompat
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.activity.TransactionsActivity
import com.lordanex.mobileapp.database.entities.DbTransaction
import com.lordanex.mobileapp.extensions.getHomeScreenClass
import com.lordanex.mobileapp.model.Settings

object NotificationHelper {
    /**
     * Shared by all notification kinds; NotificationManager.notify with an id that is already
     * showing updates that notification in place.
     */
    private const val NOTIFICATION_ID = 123
    fun showSyncingNotification(
        context: Context,
        syncTypeEnum: MyLocalBroadcastManager.SyncTypeEnum?,
        recordType: String?,
        progress: Int,
        syncingStatusEnum: MyLocalBroadcastManager.SyncingStatusEnum?
    ) {
        // A null status falls to the else branch. While syncing, only SYNC_TYPE_UP reads as
        // uploading, so a null type reads as syncing from the server.
        val notificationText: String? = when (syncingStatusEnum) {
            MyLocalBroadcastManager.SyncingStatusEnum.STATUS_STARTED -> context.getString(R.string.sync_started)
            MyLocalBroadcastManager.SyncingStatusEnum.STATUS_SYNCING -> {
                if (syncTypeEnum == MyLocalBroadcastManager.SyncTypeEnum.SYNC_TYPE_UP) {
                    context.getString(R.string.syncing_to_server)
                } else {
                    context.getString(R.string.syncing_from_server)
                }
            }
            MyLocalBroadcastManager.SyncingStatusEnum.STATUS_COMPLETED -> context.getString(R.string.syncing_completed)
            MyLocalBroadcastManager.SyncingStatusEnum.STATUS_FAILED -> context.getString(R.string.syncing_failed)
            MyLocalBroadcastManager.SyncingStatusEnum.STATUS_STOPPED -> context.getString(R.string.syncing_completed)
            else -> context.getString(R.string.sync_stoped)
        }
        // The home screen class depends on the user's role in the active business, read from
        // stored preferences at call time.
        showNotification(
            context,
            progress,
            null,
            notificationText,
            Intent(
                context,
                Settings.getInstance(context)
                    .getHomeScreenClass(UserPreferenceHelper(context).userRoleInActiveBusiness),
            )
        )
    }

    private fun showNotification(
        context: Context,
        progress: Int,
        title: String?,
        contentMessage: String?,
        notificationIntent: Intent
    ) {
        val channelID = createNotificationChannel(context)
        val builder = NotificationCompat.Builder(context, channelID)
        // Request code 0 with FLAG_UPDATE_CURRENT makes every post reuse one PendingIntent and
        // overwrite its extras, matching the single notification id.
        val pendingIntent = PendingIntent.getActivity(
            context, 0,
            notificationIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        // Progress is out of 100, so 40 shows the bar 40% full; callers pass a negative value such
        // as -1 to post without a bar.
        if (progress >= 0) {
            builder.setProgress(100, progress, false)
        }
        val notification = builder.setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(
                title
                    ?: context.getString(R.string.app_name)
            )
            .setContentText(contentMessage)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setContentIntent(pendingIntent)
            .build()
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.notify(NOTIFICATION_ID, notification)
    }

    /**
     * The app name string is passed as the channel id and the backing-up string as the channel
     * name users see. Registering an id that already exists does not add a second channel, so
     * calling this on every post keeps one channel.
     */
    private fun createNotificationChannel(context: Context): String {
        // The id of the channel.
        val name = context.getString(R.string.app_name);
        // The user-visible name of the channel.
        val description = context.getString(R.string.backing_up_database);
        val importance = NotificationManager.IMPORTANCE_HIGH
        val channel = NotificationChannel(name, description, importance)
        // Configure the notification channel.
        channel.lightColor = Color.BLUE //Set notification light color to blue

        channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC

        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(channel)
        return name
    }

    fun showBackupNotification(context: Context, contentMessage: String, progress: Int?) {
        val notificationIntent = Intent(
            context,
            Settings.getInstance(context)
                .getHomeScreenClass(UserPreferenceHelper(context).userRoleInActiveBusiness),
        )
        // A null progress becomes -1, so backup messages without a percentage show no bar.
        showNotification(context, progress ?: -1, null, contentMessage, notificationIntent)
    }

    fun showReminderNotification(context: Context, transaction: DbTransaction?) {
        val message = TransactionMessageGenerator.generateReminderDescription(context, transaction)
        val heading = TransactionMessageGenerator.generateReminderHeading(context, transaction)
        // The heading and message are built even for a null transaction, but nothing is posted
        // unless the transaction has a slug. That slug is the single entry the transactions screen
        // is opened with.
        transaction?.slug?.let { slug ->
            showNotification(
                context,
                -1,
                heading,
                message,
                TransactionsActivity.getIntent(context, arrayListOf(slug))
            )
        }
    }
}
