/*
 * Shows a plain dialog built from the subscription warning layout. Its subscribe button closes the
 * dialog first and then runs the caller's callback. The layout is inflated in onCreate, so nothing
 * is built until the dialog is first shown.
 */
package com.lordanex.mobileapp.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.databinding.SubscriptionWarningDialogBinding

class SubscriptionDialog(
    val activity: Activity,
    val callback: () -> Unit
) : Dialog(activity) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: SubscriptionWarningDialogBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.subscription_warning_dialog,
            null, false
        )
        setContentView(binding.root)
        // Because of the safe call, no listener is attached when the binding's btnSubscribe is
        // null.
        binding.btnSubscribe?.setOnClickListener {
            dismiss()
            callback.invoke()
        }
    }
}
