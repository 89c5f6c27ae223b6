/*
 * Gives access to the database through DatabaseManager and collects figures for backup metadata.
 * It also keeps user-feedback status as Gson JSON in the default SharedPreferences and gathers the
 * picture names in use. Counts and pictures are filtered by the active business slug from
 * BaseRepository, except for person pictures, which are read for all businesses. Feedback status
 * is read, changed and written back in that order by updateFeedbackOnNewTransaction, and an empty
 * stored value falls back to a new FeedbackStatus.
 */
package com.lordanex.mobileapp.repository

import android.app.Application
import android.content.Context
import android.preference.PreferenceManager
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.lordanex.mobileapp.database.DatabaseManager
import com.lordanex.mobileapp.enums.UserTypeEnum
import com.lordanex.mobileapp.model.BackupMetadata
import com.lordanex.mobileapp.user_feedback.FeedbackStatus
import com.lordanex.mobileapp.user_feedback.UserFeedbackModel
import javax.inject.Inject

class GeneralRepository @Inject constructor(
    application: Application,
    val databaseManager: DatabaseManager,
) : BaseRepository(application) {

    companion object {
        /**
         * The SharedPreferences key under which the feedback status JSON is stored.
         */
        const val FEEDBACK_STATUS = "feedbackStatus"
    }

    fun getDatabase() = databaseManager.getDatabase()

    /**
     * Builds fresh metadata from the database and passes it to BackupMetadata.from to get its
     * string form.
     */
    suspend fun calculateNewBackupInfo(): String {
        return BackupMetadata.from(getBackupMetadataInfoSync())
    }

    suspend fun getBackupMetadataInfoSync(): BackupMetadata {
        // Every figure is a String; if the database or a DAO is null, the safe call gives null and
        // toString() stores the text "null". Both customer counts and the balance cover customers
        // and walk-in customers of the active business.
        return BackupMetadata().apply {
            totalCustomers = getDatabase()?.personsDao?.getCount(
                UserTypeEnum.makeList(
                    UserTypeEnum.USER_TYPE_CUSTOMER,
                    UserTypeEnum.WALK_IN_CUSTOMER
                ),
                getActiveBusinessSlug()
            ).toString()
            totalTransactions = getDatabase()?.transactionDao?.getAllTransactionsCount(getActiveBusinessSlug()).toString()
            totalProducts =
                getDatabase()?.productDao?.getProductsCount(getActiveBusinessSlug()).toString()
            totalDueBelance = getDatabase()?.personsDao?.getTotalBalanceSync(
                UserTypeEnum.makeList(
                    UserTypeEnum.USER_TYPE_CUSTOMER,
                    UserTypeEnum.WALK_IN_CUSTOMER
                ),
                getActiveBusinessSlug()
            ).toString()
        }
    }

    fun sendUserFeedback(
        authUserId: String,
        userFeedbackModel: UserFeedbackModel?
    ): MutableLiveData<String> {

        // Creates a new UserFeedbackRepository on every call and returns its LiveData unchanged.
        return UserFeedbackRepository().sendNewUserFeedback(
            authUserId,
            userFeedbackModel
        )

    }

    fun getFeedbackStatus(context: Context): FeedbackStatus {
        val feedbackStatusStr: String =
            PreferenceManager.getDefaultSharedPreferences(context).getString(FEEDBACK_STATUS, "")
                .orEmpty()
        // An empty or missing preference skips Gson; stored JSON of "null" parses to null. In both
        // cases the elvis below returns a new FeedbackStatus.
        val feedbackStatus: FeedbackStatus? =
            if (!TextUtils.isEmpty(feedbackStatusStr)) Gson().fromJson(
                feedbackStatusStr,
                FeedbackStatus::class.java
            ) else null
        return feedbackStatus ?: FeedbackStatus()
    }

    fun saveFeedbackStats(context: Context, feedbackStatus: FeedbackStatus?) {
        // A null feedbackStatus is saved as the text "null", which getFeedbackStatus reads back as
        // a new FeedbackStatus. apply() writes to disk in the background.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putString(FEEDBACK_STATUS, Gson().toJson(feedbackStatus)).apply()
    }

    fun updateFeedbackOnNewTransaction(context: Context) {
        val feedbackStatus = getFeedbackStatus(context)
        feedbackStatus?.newTransactionAdded()
        saveFeedbackStats(context, feedbackStatus)
    }

    /**
     * Product pictures are limited to the active business, while person pictures cover every
     * business; duplicate names are kept.
     */
    suspend fun getAllFiledBeingUsed(): ArrayList<String> {
        var usedFiles = arrayListOf<String>()

        getDatabase()?.productDao?.getAllPics(getActiveBusinessSlug())?.let {
            usedFiles.addAll(it)
        }

        getDatabase()?.personsDao?.getAllPics()?.let {
            usedFiles.addAll(it)
        }

        return usedFiles
    }
}
