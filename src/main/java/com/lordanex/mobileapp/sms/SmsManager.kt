/*
 * Opens an SMS app addressed to a number with prefilled text, or shows a message when the number
 * is empty or no app can handle it.
 */
package com.lordanex.mobileapp.sms

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.utils.CommonMethods

object SmsManager {

    fun sendMessage(
        context: Context?,
        to: String?,
        msg: String?
    ) {
        if (context == null) return
        if (to.isNullOrEmpty()) {
            CommonMethods.showMessage(
                context,
                context.getString(R.string.msg_invalid_phone_number)
            )
            return
        }
        // The smsto scheme carries the recipient, and the sms_body extra prefills the text.
        val uri = Uri.parse("smsto:$to")
        val intent = Intent(Intent.ACTION_SENDTO, uri)
        // Needed because the activity is started from the application context rather than from an
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("sms_body", msg)
        if (intent.resolveActivity(context.packageManager) != null) {
            context.applicationContext.startActivity(intent)
        } else {
            CommonMethods.showMessage(
                context,
                context.getString(R.string.unable_to_send_message_now_try_later)
            )
        }
    }

}
