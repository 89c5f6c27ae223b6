package com.lordanex.mobileapp.user_feedback

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import androidx.databinding.DataBindingUtil
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.databinding.DialogFeedbackCommentsBinding

/**
 * Asks for a written comment after an okay or bad rating. An empty comment is not submitted.
 */
class UserFeedbackTextInputDialog internal constructor(
    context: Context,
    private val onFeedbackActionListener: OnFeedbackActionListener
) : BaseUserExperienceDialog(context) {

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: DialogFeedbackCommentsBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.dialog_feedback_comments, null, false
        )
        setContentView(binding.root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.ivClose.setOnClickListener {
            onFeedbackActionListener.onDismiss()
            dismiss()
        }
        binding.btnMayBeLater.setOnClickListener {
            onFeedbackActionListener.feedbackMaybeLater()
            dismiss()
        }
        binding.btnSubmitFeedback.setOnClickListener {
            val text = binding.etFeedbackText.text?.toString()?.trim()
            if (text.isNullOrEmpty()) {
                binding.etFeedbackText.requestFocus()
            } else {
                dismiss()
                onFeedbackActionListener.submitFeedback(text)
            }
        }
    }
}
