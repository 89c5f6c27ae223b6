/*
 * Receives the finished feedback model and whether the user completed the flow.
 */
package com.lordanex.mobileapp.user_feedback

interface OnFeedbackCompletedListener {
    fun submitFeedbackToServer(
        userFeedbackModel: UserFeedbackModel?,
        isFeedbackCompleted: Boolean
    )
}
