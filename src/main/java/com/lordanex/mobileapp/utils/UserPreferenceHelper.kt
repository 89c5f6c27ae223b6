/*
 * Keeps per-user app state in preferences on top of the base helper: settings seeded from a User,
 * a Drive folder id, the last video ad time, a transaction quota, a subscription flag and a
 * Gson-serialized custom subscription. The quota is read together with the highest transaction id
 * in the database, so the reported limit never drops below what the stored data needs. The active
 * user slug and role are fixed values, and the business and member hooks do nothing.
 */
package com.lordanex.mobileapp.utils

import android.content.Context
import android.text.TextUtils
import com.google.firebase.auth.FirebaseAuth
import com.google.gson.Gson
import com.lordanex.mobileapp.constents.ConstantsBase
import com.lordanex.mobileapp.database.DatabaseEntryPoint
import com.lordanex.mobileapp.enums.UserRoleEnum
import com.lordanex.mobileapp.inapp_purchase.CustomSubscription
import com.lordanex.mobileapp.model.TransactionSettings
import com.lordanex.mobileapp.model.User
import kotlin.math.max

class UserPreferenceHelper(context: Context) : UserPreferenceHelperBase(context) {

    companion object {
        const val PREF_KEY_LAST_SEEN_VIDEO_AD_TIME = "last_seen_video_time"
        const val PREF_KEY_REMAINING_ALLOWED_TRANSACTION = "remaining_allowed_transaction1"
        const val PREF_KEY_HAS_VALID_SUBSCRIPTION = "has_valid_subscription"
        const val PREF_KEY_CUSTOM_SUBSCRIPTION = "custom_subscription"
        const val PREF_KEY_GOOGLE_DRIVE_IMAGES_FOLDER = "images_folder"
    }

    /**
     * Null users are ignored, and the Firebase uid is copied only for a signed-in, non-anonymous
     * account. Settings and security config are saved on their own first, then both fields are
     * nulled, so the user saved by setUserDataToPreference no longer carries them; nulling them
     * earlier would save nulls instead.
     */
    fun makeNewPreferencesFromUser(user: User?) {
        if (user == null) return
        val auth = FirebaseAuth.getInstance()
        val firebaseUser = auth.currentUser
        if (firebaseUser != null && !firebaseUser.isAnonymous) {
            user.firebaseId = firebaseUser.uid
        }

        //save default settings
        saveTransactionSettings(TransactionSettings.getTransactionSettingsDefault(), activeBusinessSlug)
        saveAppAccessConfig(user.transactionSecurity1)
        saveUserSettings(user.settings1, activeBusinessSlug)
        user.settings1 = null

        user.transactionSecurity1 = null
        setUserDataToPreference(user)
    }

    /**
     * Returns the same constant slug whichever account is signed in.
     */
    override fun getActiveUserSlug(): String {
        return ConstantsBase.DUMMY_USER_SLUG
    }

    /**
     * Java-friendly property views; each access calls the getter again.
     */
    val userRoleInActiveBusiness: Int @JvmName("userRoleInActiveBusiness") get() = getUserRoleInActiveBusiness()
    val customSubscription: CustomSubscription? @JvmName("customSubscription") get() = getCustomSubscription()

    fun getUserRoleInActiveBusiness(): Int {
        return UserRoleEnum.USER_ROLE_ADMIN.value
    }

    fun resetUserSelectedBusiness() {}

    fun updateMemberPermissionAndRole(user: User) {

    }

    fun getGDriveImagesFolderId(): String {
        return getStringFromPref(context, PREF_KEY_GOOGLE_DRIVE_IMAGES_FOLDER) ?: ""
    }

    fun saveGDriveImagesFolderId(folderId: String) {
        saveStringToPref(context, PREF_KEY_GOOGLE_DRIVE_IMAGES_FOLDER, folderId)
    }

    /**
     * Runs the base cleanup, then blanks the Drive folder id, which matches the empty string the
     * getter returns when nothing is stored.
     */
    override fun clearAllLocalData() {
        super.clearAllLocalData()
        saveGDriveImagesFolderId("")
    }

    fun updateVideoAdSeenTime() {
        // Stored as epoch milliseconds in string form.
        saveStringToPref(context, PREF_KEY_LAST_SEEN_VIDEO_AD_TIME, System.currentTimeMillis().toString())
    }

    /**
     * Returns the largest of the stored allowance, 50 and the last transaction id (0 when the
     * table is empty). For example, stored 30 with last id 80 gives 80, and stored 120 with last
     * id 80 gives 120.
     */
    suspend fun getMaxTransactionsCanKeep(): Int {
        val allowedTransaction = getIntFromPref(context, PREF_KEY_REMAINING_ALLOWED_TRANSACTION)
        val db = DatabaseEntryPoint.get(context).database
        val maxId = db.transactionDao.getLastId() ?: 0
        val maxKeepTransactions = max(max(allowedTransaction, 50), maxId)
        return maxKeepTransactions
    }

    /**
     * Adds to the computed maximum, not the raw stored value, so the floor and the last id are
     * folded in: stored 30, last id 10, topUp 20 saves 70.
     */
    suspend fun addUpMaxTransactionsCanKeep(topUp: Int) {
        var maxKeepTransactions = getMaxTransactionsCanKeep()
        maxKeepTransactions = max(maxKeepTransactions, 0) + topUp
        saveIntToPref(context, PREF_KEY_REMAINING_ALLOWED_TRANSACTION, maxKeepTransactions)
    }

    fun setIsValidSubscription(hasValidSubscription: Boolean) {
        saveBooleanToPref(context, PREF_KEY_HAS_VALID_SUBSCRIPTION, hasValidSubscription)
    }

    /**
     * Defaults to false when no value has been saved.
     */
    fun hasValidSubscription(): Boolean {
        return getBooleanFromPref(context, PREF_KEY_HAS_VALID_SUBSCRIPTION, false)
    }

    fun saveCustomSubscription(foundCustomSubscription: CustomSubscription) {
        val jsonData = Gson().toJson(foundCustomSubscription)
        saveStringToPref(context, PREF_KEY_CUSTOM_SUBSCRIPTION, jsonData)
    }

    /**
     * Returns null when nothing is stored, otherwise parses the JSON written by
     * saveCustomSubscription.
     */
    fun getCustomSubscription(): CustomSubscription? {
        val data = getStringFromPref(context, PREF_KEY_CUSTOM_SUBSCRIPTION)
        if (TextUtils.isEmpty(data)) return null
        return Gson().fromJson(data, CustomSubscription::class.java)
    }
}
