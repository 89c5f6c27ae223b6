package com.lordanex.mobileapp.utils

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.lordanex.mobileapp.database.entities.DbTransaction
import com.lordanex.mobileapp.receiver.AlarmReceiver

object AlarmManagerUtil {

    /**
     * Sets an exact alarm firing AlarmReceiver at the transaction's remindAtMilliseconds. A time that
     * is not in the future cancels a reminder set before for the same transaction.
     */
    fun setAlarm(context: Context, transaction: DbTransaction?) {
        transaction ?: return
        val intent = Intent(context, AlarmReceiver::class.java)
            .putExtra(AlarmReceiver.EXTRA_TRANSACTION, transaction)
        val pendingIntent = PendingIntent.getBroadcast(
            context, transaction.id, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        if (transaction.remindAtMilliseconds > System.currentTimeMillis())
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, transaction.remindAtMilliseconds, pendingIntent)
        else
            alarmManager.cancel(pendingIntent)
    }
}
