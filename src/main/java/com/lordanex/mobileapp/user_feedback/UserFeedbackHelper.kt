/*
 * Drives the feedback flow and acts as the listener for every dialog it opens.
 * takeFeedbackFromUser must run first, because it stores the context, analytics repository and
 * completion listener and builds a fresh model. After that, each callback (rating, rate on store,
 * later, written text) fills in that model and logs an analytics event. The callbacks that end the
 * flow also forward the model through the private submitFeedback overload.
 */
package com.lordanex.mobileapp.user_feedback

import android.content.Context
import android.os.Build
import android.os.Handler

import com.lordanex.mobileapp.enums.FirebaseEventsEnum
import com.lordanex.mobileapp.repository.FirebaseEventsRepository
import com.lordanex.mobileapp.utils.CommonMethods

import java.util.Date

/**
 * STEP 1: Show dialog to take users feedback
 * STEP 2: If Rating is Love show Rate us now dialog
 * STEP 3: If Rating is Okay or Bad show feedback intake dialog
 * STEP 4: Present where user can add feedback.
 * STEP 5: Show last Dialog.
 */
class UserFeedbackHelper : OnFeedbackActionListener {
    /**
     * This field has the same name as the companion property, so takeFeedbackFromUser has to read
     * the factory through Companion explicitly.
     */
    private var feedbackTemplate: UserFeedbackModel? = null
    private var eventsRepository: FirebaseEventsRepository? = null
    private var onFeedbackCompletedListener: OnFeedbackCompletedListener? = null
    private var context: Context? = null
    fun takeFeedbackFromUser(
        context: Context,
        eventsRepository: FirebaseEventsRepository?,
        onFeedbackCompletedListener: OnFeedbackCompletedListener?
    ): Handler {
        this.onFeedbackCompletedListener = onFeedbackCompletedListener
        this.eventsRepository = eventsRepository
        feedbackTemplate = Companion.feedbackTemplate
        // Replaces the default version with the installed package's versionName whenever the
        // package reports one.
        context.packageManager.getPackageInfo(context.packageName, 0).versionName?.let {
            feedbackTemplate?.appVersion = it
        }
        this.context = context
        // The handler is bound to the calling thread's looper, and the rating dialog appears after
        // 350 ms. Callers can use the returned handler to remove that pending post.
        val handler = Handler()
        handler.postDelayed(
            { UserFeedbackRatingInputDialog(context, this).show() },
            350L
        )
        return handler
    }

    override fun onFeedbackRatingSelected(feedbackRatingEnum: FeedbackRatingEnum?) {
        if (feedbackTemplate != null) {
            feedbackTemplate!!.feedbackRating = feedbackRatingEnum!!.value
        }
        pushEvent(FirebaseEventsEnum.EVENT_FEEDBACK_RATING, feedbackRatingEnum!!.gaEventStr)
        // Okay or Bad opens the text input dialog, which is skipped if no context was stored. Love
        // opens the store rating dialog instead.
        if (feedbackRatingEnum == FeedbackRatingEnum.FEEDBACK_RATING_OKAY ||
            feedbackRatingEnum == FeedbackRatingEnum.FEEDBACK_RATING_BAD
        ) {
            val userFeedbackPreference = context?.let { UserFeedbackTextInputDialog(it, this) }
            userFeedbackPreference?.show()
        } else {
            UserFeedbackOnPlayStoreDialog(context, this).show()
        }
    }

    private fun pushEvent(fcmEventsEnums: FirebaseEventsEnum, eventValue: String) {
        if (eventsRepository != null) {
            eventsRepository!!.logActionEvent(fcmEventsEnums, eventValue)
        }
    }

    private fun submitFeedback(
        feedbackTemplate: UserFeedbackModel?,
        isFeedbackCompleted: Boolean
    ) {
        // Forwards only when both a completion listener and a model exist; otherwise the result is
        // dropped silently.
        if (onFeedbackCompletedListener != null && feedbackTemplate != null) {
            onFeedbackCompletedListener?.submitFeedbackToServer(
                feedbackTemplate,
                isFeedbackCompleted
            )
        }
    }

    /**
     * Reports the flow as completed, then opens the store listing.
     */
    override fun rateOnStoreNow() {
        pushEvent(FirebaseEventsEnum.EVENT_FEEDBACK_RATE_US, "Sure")
        submitFeedback(feedbackTemplate, true)
        CommonMethods.rateAppOnPlayStore(context)
    }

    /**
     * This path and feedbackMaybeLater log the same rate_later value and both report the flow as
     * incomplete.
     */
    override fun rateUsMaybeLater() {
        pushEvent(FirebaseEventsEnum.EVENT_FEEDBACK_RATE_US, "rate_later")
        submitFeedback(feedbackTemplate, false)
    }

    override fun feedbackMaybeLater() {
        pushEvent(FirebaseEventsEnum.EVENT_FEEDBACK_RATE_US, "rate_later")
        submitFeedback(feedbackTemplate, false)
    }

    override fun onDismiss() {
        pushEvent(FirebaseEventsEnum.EVENT_FEEDBACK_RATING, "rate_dismiss")
    }

    /**
     * Stores the comment, submits the model as completed, then shows the thank-you dialog.
     */
    override fun submitFeedback(text: String?) {
        if (feedbackTemplate != null) {
            feedbackTemplate!!.feedbackComment = text
        }
        pushEvent(FirebaseEventsEnum.EVENT_FEEDBACK_RATE_US, "submit_feedback")
        submitFeedback(feedbackTemplate, true)
        UserFeedbackCompletedDialog(context, this).show()
    }

    companion object {
        /**
         * Computed on every access, so each read yields a new model stamped with the current time,
         * device model and OS release. The hardcoded version is only a default.
         */
        private val feedbackTemplate: UserFeedbackModel
            get() {
                val userFeedbackModel = UserFeedbackModel()
                userFeedbackModel.appVersion = "1.0.4"
                userFeedbackModel.deviceModel = Build.MODEL
                userFeedbackModel.deviceOs = Build.VERSION.RELEASE
                userFeedbackModel.feedbackDate = Date()
                return userFeedbackModel
            }
    }
}
