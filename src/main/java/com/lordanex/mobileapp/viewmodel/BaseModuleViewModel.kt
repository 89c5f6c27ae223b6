/*
 * Shared base view model that reads the active user and business from userPreferenceHelper, marks
 * a preferred payment method, opens business selection and decides whether another transaction may
 * be added. The add check runs from remote config, to the custom subscription, to the stored
 * subscription, and then to a remaining count computed from the preference maximum and the last
 * transaction id.
 */
package com.lordanex.mobileapp.viewmodel

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.gson.Gson
import com.lordanex.mobileapp.database.DatabaseEntryPoint
import com.lordanex.mobileapp.database.entities.PaymentMethod
import com.lordanex.mobileapp.enums.DeletionTypeEnum
import com.lordanex.mobileapp.extensions.isValidSubscription
import com.lordanex.mobileapp.inapp_purchase.UsageLimit
import com.lordanex.mobileapp.model.Business
import com.lordanex.mobileapp.model.Settings
import com.lordanex.mobileapp.my_business.MyBusinessActivity
import com.lordanex.mobileapp.utils.MyLogger
import com.lordanex.mobileapp.utils.RemoteConfigHelper
import com.lordanex.mobileapp.view_model.BaseViewModel

open class BaseModuleViewModel(application: Application) : BaseViewModel(application) {

    /**
     * The result depends only on whether a last signed-in account exists; the granted scopes are
     * logged but never compared.
     */
    open fun isGoogleDrivePermissionAvailable(): Boolean {
        val gson = Gson()
        val lastSignedInAccount = GoogleSignIn.getLastSignedInAccount(getApplication<Application>())
        MyLogger.d("GOOGLE DRIVE SCROPES" + gson.toJson(lastSignedInAccount?.grantedScopes))
        return GoogleSignIn.getLastSignedInAccount(getApplication<Application>()) != null
    }

    fun getActiveBusinessSlug(): String? {
        return userPreferenceHelper.activeBusinessSlug
    }

    fun getActiveUserSlug(): String? {
        return userPreferenceHelper.activeUserSlug
    }

    val activeBusinessSlug: String? @JvmName("activeBusinessSlug") get() = getActiveBusinessSlug()
    val activeUserSlug: String? @JvmName("activeUserSlug") get() = getActiveUserSlug()
    val activeBusiness: Business? @JvmName("activeBusiness") get() = getActiveBusiness()
    val defaultDeletionType: DeletionTypeEnum @JvmName("defaultDeletionType") get() = getDefaultDeletionType()

    /**
     * With no slug passed, the last selected method from Settings is used. A null list or a
     * missing slug leaves everything unchanged.
     */
    fun checkDefaultPaymentMethod(paymentMethods: List<PaymentMethod>?, preferedPaymentMethodSlug: String?) {
        var preferedPaymentMethodSlug = preferedPaymentMethodSlug
        if(preferedPaymentMethodSlug == null)
            preferedPaymentMethodSlug = Settings.getInstance(getApplication<Application>()).lastSelectedPaymentMethod
        if (preferedPaymentMethodSlug != null && paymentMethods != null) {
            for (paymentMethod in paymentMethods)
                // Every matching entry is checked and no entry is ever unchecked, so flags set
                // earlier stay set.
                if (paymentMethod.slug.equals(preferedPaymentMethodSlug)) {
                    paymentMethod.isChecked = true
                }
        }
    }

    protected suspend fun getUsageLimit(): UsageLimit {
        val remainingTransactionsInLimit: Int = getRemainingTransactionInLimit()
        return UsageLimit(remainingTransactionsInLimit)
    }

    // The last transaction id stands in for the number of stored transactions
    private suspend fun getRemainingTransactionInLimit(): Int {
        val maxTransactionsCanKeep = userPreferenceHelper.getMaxTransactionsCanKeep()
        val transactionDao = DatabaseEntryPoint.get(getApplication()).database.transactionDao

        // With no stored transactions the last id is null and counts as 0. For example, a maximum
        // of 50 and a last id of 48 leave 2, and the result goes negative once ids pass the
        // maximum.
        val lastId = transactionDao.getLastId() ?: 0
        return maxTransactionsCanKeep - lastId
    }

    suspend fun canAdNewTransaction(): Boolean {
        var allowToAdd = true
        if (RemoteConfigHelper.isBlockTransactionsOnTrialVersion()) {
            val customSubscription = userPreferenceHelper.customSubscription
            // The || chain short-circuits, so the database query runs only when neither
            // subscription is valid.
            allowToAdd = (customSubscription != null && customSubscription.isValidSubscription()) ||
                    userPreferenceHelper.hasValidSubscription() ||
                    getRemainingTransactionInLimit() > 0
        }
        return allowToAdd
    }

    fun getDefaultDeletionType(): DeletionTypeEnum {
        return DeletionTypeEnum.DELETE_TYPE_SOFT
    }

    fun openBusinessSelectionScreen(activity: AppCompatActivity, requestCode: Int): Boolean {
        MyBusinessActivity.openForBusinessSelection(activity, requestCode)
        // Returns true unconditionally after launching the screen.
        return true
    }

    fun getActiveBusiness(): Business? {
        return userPreferenceHelper.activeBusiness
    }
}
