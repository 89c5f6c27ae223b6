/*
 * Keeps a FeedbackStatus as JSON under one key in the default SharedPreferences and forwards
 * feedback submissions to UserFeedbackRepository. Reads fall back to a fresh FeedbackStatus when
 * nothing usable is stored. Because of that, updateFeedbackOnNewTransaction can always load,
 * update and save the status, in that order.
 */
package com.lordanex.mobileapp.repository

import android.app.Application
import android.content.Context
import android.preference.PreferenceManager
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.lordanex.mobileapp.user_feedback.FeedbackStatus
import com.lordanex.mobileapp.user_feedback.UserFeedbackModel
import javax.inject.Inject

class FeedbackRepository @Inject constructor(application: Application) : BaseRepository(application) {

    companion object {
        const val FEEDBACK_STATUS= "feedbackStatus"
    }

    /**
     * A new UserFeedbackRepository is created on each call, and the result arrives through the
     * returned LiveData.
     */
    fun sendUserFeedback(authUserId: String, userFeedbackModel: UserFeedbackModel?): MutableLiveData<String>{
        return UserFeedbackRepository().sendNewUserFeedback(authUserId, userFeedbackModel)
    }

    /**
     * A missing key or an empty string skips parsing. A stored JSON null parses to null and also
     * ends in a default FeedbackStatus, so the result is never null.
     */
    fun getFeedbackStatus(context: Context): FeedbackStatus{
        val sp = PreferenceManager.getDefaultSharedPreferences(context)
        val jsonFeedbackStatus = sp.getString(FEEDBACK_STATUS, "")
        var feedbackStatus: FeedbackStatus? = null
        if (!TextUtils.isEmpty(jsonFeedbackStatus)) {
            feedbackStatus = Gson().fromJson(jsonFeedbackStatus, FeedbackStatus::class.java)
        }
        if (feedbackStatus == null){
            feedbackStatus = FeedbackStatus()
        }

        return feedbackStatus
    }

    /**
     * apply() writes to disk asynchronously. A null status is serialized by Gson as the text null,
     * which getFeedbackStatus later turns back into a default status.
     */
    fun saveFeedbackStats(context: Context, feedbackStatus: FeedbackStatus?) {
        val jsonFeedbackStatus = Gson().toJson(feedbackStatus)
        val sp = PreferenceManager.getDefaultSharedPreferences(context)
        sp.edit().putString(FEEDBACK_STATUS, jsonFeedbackStatus).apply()
    }

    /**
     * The save step is needed because getFeedbackStatus returns a newly decoded object, so
     * changing it alone would leave preferences untouched.
     */
    fun updateFeedbackOnNewTransaction(context: Context) {
        val feedbackStatus = getFeedbackStatus(context)
        feedbackStatus?.newTransactionAdded()
        saveFeedbackStats(context, feedbackStatus)
    }

}
