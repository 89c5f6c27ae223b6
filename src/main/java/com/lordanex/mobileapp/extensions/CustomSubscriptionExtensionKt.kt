/*
 * Tells whether a subscription is still active: its purchase time plus its subscription days,
 * added as calendar days, must lie after now.
 */
package com.lordanex.mobileapp.extensions

import com.lordanex.mobileapp.inapp_purchase.CustomSubscription
import com.lordanex.mobileapp.utils.NumberParser
import java.util.Calendar

fun CustomSubscription.isValidSubscription(): Boolean {
    val instance: Calendar = Calendar.getInstance()
    instance.timeInMillis = purchaseDateInMilli
    instance.add(Calendar.DAY_OF_YEAR, NumberParser.toInt(subscriptionDays))
    return Calendar.getInstance().timeInMillis < instance.timeInMillis
}
