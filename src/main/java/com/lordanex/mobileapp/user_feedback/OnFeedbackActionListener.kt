/*
 * Callbacks the feedback dialogs fire for each user choice, from the rating through written
 * feedback.
 */
package com.lordanex.mobileapp.user_feedback

interface OnFeedbackActionListener {
    fun onFeedbackRatingSelected(feedbackRatingEnum: FeedbackRatingEnum?)
    fun rateOnStoreNow()
    fun rateUsMaybeLater()
    fun feedbackMaybeLater()
    fun onDismiss()
    fun submitFeedback(text: String?)
}
