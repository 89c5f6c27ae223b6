/*
 * Shows a plain dialog built from the trial warning layout with two buttons. Subscribe closes the
 * dialog and then runs the caller's callback, while the other button only closes it. The layout is
 * inflated in onCreate, the first time the dialog is shown.
 */
package com.lordanex.mobileapp.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.databinding.TrialWarningDialogBinding

class TrialWarningDialog(
    val activity: Activity,
    val callback: () -> Unit
) : Dialog(activity) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: TrialWarningDialogBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.trial_warning_dialog,
            null, false
        )
        setContentView(binding.root)
        // Because of the safe calls on both buttons, a button whose binding field is null simply
        // gets no listener.
        binding.btnSubscribe?.setOnClickListener {
            dismiss()
            callback.invoke()
        }
        binding.btnLatter?.setOnClickListener {
            dismiss()
        }
    }
}
