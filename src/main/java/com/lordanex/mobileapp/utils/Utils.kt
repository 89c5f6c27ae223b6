/*
 * Groups small helpers for escaping JavaScript, hiding the keyboard and opening email or map apps.
 * Both intent helpers go through startActivity, which shows the error message instead of crashing
 * when no app takes the intent.
 */
package com.lordanex.mobileapp.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.inputmethod.InputMethodManager
import com.lordanex.mobileapp.R

object Utils {

    /**
     * Makes text safe inside a single-quoted JavaScript string passed to loadUrl("javascript:..."),
     * which also URL-decodes it.
     */
    fun secureEscapeCharFromJavaScript(text: String): String {
        // Backslashes are doubled first, so the backslashes added later are not doubled again.
        // Writing % as %25 survives the URL decoding, so 50%' becomes 50%25\'.
        return text.replace("\\", "\\\\").replace("'", "\\'").replace("%", "%25")
            .replace("\n", "\\n").replace("\r", "\\r")
    }

    fun feedback(activity: Activity, msg: String) {
        sendEmail(activity, RemoteConfigHelper.getSupportEmail(), activity.getString(R.string.app_name), msg)
    }

    fun hideKeyboard(activity: Activity) {
        // When nothing has focus, the decor view still supplies a window token.
        val view = activity.currentFocus ?: activity.window.decorView
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun sendEmail(context: Context, to: String, subject: String, body: String? = null) {
        // SENDTO with a bare mailto: URI offers only email apps.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
            .putExtra(Intent.EXTRA_EMAIL, arrayOf(to))
            .putExtra(Intent.EXTRA_SUBJECT, subject)
        body?.let { intent.putExtra(Intent.EXTRA_TEXT, it) }
        startActivity(context, intent)
    }

    /**
     * latLong is "lat,long" as LatLong.toString() writes it.
     */
    fun showOnMap(context: Context, latLong: String, title: String) {
        // For latLong "12.5,77.6" and title "My Shop", this opens
        // geo:12.5,77.6?q=12.5,77.6(My%20Shop), a pin labelled with the title.
        startActivity(context, Intent(Intent.ACTION_VIEW, Uri.parse("geo:$latLong?q=$latLong(${Uri.encode(title)})")))
    }

    private fun startActivity(context: Context, intent: Intent) {
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            CommonMethods.showMessage(context, e.localizedMessage)
        }
    }
}
