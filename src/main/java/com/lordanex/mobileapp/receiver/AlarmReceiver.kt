/*
 * Turns an alarm broadcast into a reminder notification, handing NotificationHelper the
 * transaction carried in the intent's serializable extra.
 */
package com.lordanex.mobileapp.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.lordanex.mobileapp.database.entities.DbTransaction
import com.lordanex.mobileapp.utils.NotificationHelper

class AlarmReceiver : BroadcastReceiver() {
    companion object{
        const val EXTRA_TRANSACTION = "extraTransaction"
    }
    override fun onReceive(context: Context?, intent: Intent?) {
        // Null when the intent or the extra is missing, because the nullable cast lets null
        // through to the helper.
        var transaction = intent?.getSerializableExtra(EXTRA_TRANSACTION) as DbTransaction?
        context?.let {
            NotificationHelper.showReminderNotification(it, transaction)
        }
    }

}
