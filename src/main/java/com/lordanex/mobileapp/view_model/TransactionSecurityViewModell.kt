/*
 * Saves the given transaction security as the app access configuration through the user preference
 * helper, and keeps no state of its own.
 */
package com.lordanex.mobileapp.view_model

import android.app.Application
import com.lordanex.mobileapp.model.TransactionSecurity
import com.lordanex.mobileapp.viewmodel.BaseModuleViewModel

class TransactionSecurityViewModell(application: Application): BaseModuleViewModel(application) {
    fun saveTransactionSecurity(transactionSecurity: TransactionSecurity) {
        userPreferenceHelper.saveAppAccessConfig(transactionSecurity)
    }
}
