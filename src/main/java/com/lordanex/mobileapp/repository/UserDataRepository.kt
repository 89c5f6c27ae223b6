/*
 * Restores a user's configuration from Firestore into local preferences, then reports completion
 * through a callback. FireStoreDatabaseHandler delivers a map of config objects. Each value is
 * sent, by its runtime type, to the matching UserPreferenceHelper save call, and all but the
 * access settings are stored under DUMMY_BUSINESS_SLUG. A currency is applied to the stored
 * settings, or to defaults, and saved through the settings extensions.
 */
package com.lordanex.mobileapp.repository

import android.content.Context

import com.lordanex.mobileapp.constents.ConstantsBase.Companion.DUMMY_BUSINESS_SLUG
import com.lordanex.mobileapp.extensions.saveSettings
import com.lordanex.mobileapp.extensions.setCurrencyUnit
import com.lordanex.mobileapp.firestore.FireStoreDatabaseHandler
import com.lordanex.mobileapp.interfaces.GeneralCallbackListener
import com.lordanex.mobileapp.interfaces.UserConfigReceivedListener
import com.lordanex.mobileapp.model.CurrencyInfo
import com.lordanex.mobileapp.model.Settings
import com.lordanex.mobileapp.model.TransactionSecurity
import com.lordanex.mobileapp.model.TransactionSettings
import com.lordanex.mobileapp.receipt.ReceiptConfigGeneral
import com.lordanex.mobileapp.utils.UserPreferenceHelper

class UserDataRepository {


    /**
     * context must be non-null when the config arrives, because the helper and the currency save
     * both use it. The listener is called only from inside onUserConfigReceived, so it hears
     * nothing until the config is delivered.
     */
    fun restoreAllConfigFromCloud(context: Context?, generalCallbackListener: GeneralCallbackListener) {
        FireStoreDatabaseHandler.fetchAllUserConfig(object : UserConfigReceivedListener {
            override fun onUserConfigReceived(hasMap: HashMap<String, Any?>) {
                val userPreferenceHelper = UserPreferenceHelper(context!!)
                // Values of any other type are skipped. HashMap iteration order is not defined, so
                // the values are applied in no fixed order.
                hasMap.values.toTypedArray().forEach {
                    if (it is TransactionSettings) {
                        userPreferenceHelper.saveTransactionSettings(
                            it,
                            DUMMY_BUSINESS_SLUG
                        )
                    } else if (it is TransactionSecurity){
                        // Unlike the other branches, access settings are saved without a business
                        // slug.
                        userPreferenceHelper.saveAppAccessConfig(it)
                    } else if (it is Settings){
                        userPreferenceHelper.saveUserSettings(
                            it,
                            DUMMY_BUSINESS_SLUG
                        )
                    } else if (it is ReceiptConfigGeneral){
                        userPreferenceHelper.setReceiptConfig(
                            it,
                            DUMMY_BUSINESS_SLUG
                        )
                    } else if (it is CurrencyInfo) {
                        // Applies the currency to the settings stored for DUMMY_BUSINESS_SLUG, or
                        // to default settings when none are stored yet.
                        val userSettings = userPreferenceHelper.getUserSettings(DUMMY_BUSINESS_SLUG) ?: Settings()
                        userSettings.setCurrencyUnit(it).saveSettings(
                            context,
                            DUMMY_BUSINESS_SLUG
                        )
                    }
                }
                // Reports true after the loop whatever values were present, including for an empty
                // map.
                generalCallbackListener.onOperationResponse(true)
            }
        })
    }
}
