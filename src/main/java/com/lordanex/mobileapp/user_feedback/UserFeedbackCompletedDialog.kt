/*
 * Final thank-you dialog of the feedback flow. It inflates its layout through data binding in
 * onCreate and handles its own clicks. The close icon reports a dismissal to the listener before
 * closing, while the done button only closes the dialog.
 */
package com.lordanex.mobileapp.user_feedback

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window

import androidx.databinding.DataBindingUtil

import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.databinding.DialogFeedbackCompletedBinding

class UserFeedbackCompletedDialog internal constructor(
    context: Context?,
    onFeedbackActionListener: OnFeedbackActionListener
) : BaseUserExperienceDialog(context), View.OnClickListener {
    private lateinit var binding: DialogFeedbackCompletedBinding
    private val onFeedbackActionListener: OnFeedbackActionListener
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_feedback_completed, null, false
        )
        setContentView(binding.root)
        if (window != null) {
            // Clears the window background so only the inflated layout's own drawing shows.
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        binding.ivClose.setOnClickListener(this)
        binding.btnDone.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        val id = view.id
        // Close reports a dismissal before dismissing, and the return keeps the done check from
        // running.
        if (id == R.id.iv_close) {
            onFeedbackActionListener.onDismiss()
            dismiss()
            return
        }
        // Done closes the dialog without calling the listener.
        if (id == R.id.btn_done) {
            dismiss()
        }
    }

    init {
        this.onFeedbackActionListener = onFeedbackActionListener
        // Requested in init because a window feature must be set before setContentView runs in
        // onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
    }
}
