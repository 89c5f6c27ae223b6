package com.lordanex.mobileapp.user_feedback

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import androidx.databinding.DataBindingUtil
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.databinding.DialogFeedbackInitiateBinding

/**
 * First feedback step: the user picks love, okay or bad, or closes the dialog.
 */
class UserFeedbackRatingInputDialog internal constructor(
    context: Context?,
    private val onFeedbackActionListener: OnFeedbackActionListener
) : BaseUserExperienceDialog(context) {

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: DialogFeedbackInitiateBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.dialog_feedback_initiate, null, false
        )
        setContentView(binding.root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.ivClose.setOnClickListener {
            onFeedbackActionListener.onDismiss()
            dismiss()
        }
        binding.llRatingLove.setOnClickListener { rate(FeedbackRatingEnum.FEEDBACK_RATING_LOVE) }
        binding.llRatingOkay.setOnClickListener { rate(FeedbackRatingEnum.FEEDBACK_RATING_OKAY) }
        binding.llRatingBad.setOnClickListener { rate(FeedbackRatingEnum.FEEDBACK_RATING_BAD) }
    }

    private fun rate(feedbackRatingEnum: FeedbackRatingEnum) {
        dismiss()
        onFeedbackActionListener.onFeedbackRatingSelected(feedbackRatingEnum)
    }
}
