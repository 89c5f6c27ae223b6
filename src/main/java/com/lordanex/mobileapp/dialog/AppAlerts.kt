/*
 * Shows messages to the user in three forms: a non-cancelable unauthorized dialog whose single
 * button reports true to an optional listener, Snackbars with an optional action, and long Toasts.
 * Each method builds and shows its UI at once and keeps no state between calls.
 */
package com.lordanex.mobileapp.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import com.google.android.material.snackbar.Snackbar
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.interfaces.GeneralCallbackListener

object AppAlerts {

    fun showUnauthorizedDialog(context: Context, confirmationDialogListener: GeneralCallbackListener?) {
        showConfirmationDialog(context, confirmationDialogListener)
    }

    private fun showConfirmationDialog(context: Context, confirmationDialogListener: GeneralCallbackListener?) {

        val dialog = Dialog(context)
        // Back press and outside taps can't close this dialog, so the positive button is the only
        // way out.
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_layout_un_authorized)
        if (dialog.window != null) {
            dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        // A transparent window background lets the layout's own background show instead of the
        // default dialog frame.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // The listener is told before the dialog is dismissed; with a null listener the button
        // only dismisses.
        dialog.findViewById<TextView>(R.id.btn_positive).setOnClickListener {
            if (confirmationDialogListener != null) {
                confirmationDialogListener.onOperationResponse(true)
            }
            dialog.dismiss()
        }

        dialog.show()

    }

    @JvmStatic
    fun showSnackBar(
        snackBarView: View,
        message: String,
        actionText: String?,
        onClickListener: View.OnClickListener?,
        length: Int
    ) {

        val snackbar = Snackbar.make(snackBarView, message, length)

        // When actionText is null no action is added, and onClickListener goes unused.
        actionText?.let {
            snackbar.setAction(it, onClickListener)
        }

        snackbar.show()
    }

    /**
     * A null context shows nothing.
     */
    fun showToast(activity: Context?, string: String?) {
        activity?.let {
            Toast.makeText(it, string, Toast.LENGTH_LONG).show()
        }
    }
}
