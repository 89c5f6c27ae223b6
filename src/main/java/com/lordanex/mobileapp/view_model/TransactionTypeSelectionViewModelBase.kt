/*
 * Base for view models that save transaction type settings. Each subclass implements the save and
 * reports the outcome as LiveData carrying a NetworkResponse of String.
 */
package com.lordanex.mobileapp.view_model

import android.app.Application
import androidx.lifecycle.LiveData
import com.lordanex.mobileapp.model.TransactionSettings
import com.lordanex.mobileapp.response_model.NetworkResponse
import com.lordanex.mobileapp.viewmodel.BaseModuleViewModel

abstract class TransactionTypeSelectionViewModelBase(application: Application) : BaseModuleViewModel(application) {
    abstract fun saveTransactionTypeSettings(transactionSettings: TransactionSettings): LiveData<NetworkResponse<String>> 
}
