/*
 * Stores the chosen transaction-type settings for the active business in preferences and starts a
 * background worker. It then returns a LiveData that already holds a success message.
 */
package com.lordanex.mobileapp.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.lordanex.mobileapp.model.TransactionSettings
import com.lordanex.mobileapp.response_model.NetworkResponse
import com.lordanex.mobileapp.utils.UserPreferenceHelper
import com.lordanex.mobileapp.view_model.TransactionTypeSelectionViewModelBase
import com.lordanex.mobileapp.worker.work_managers.WorkerManager
import com.lordanex.mobileapp.worker.workers.TransactionConfigUpdateWorker

class TransactionTypeSelectionViewModel(application: Application) :
    TransactionTypeSelectionViewModelBase(application) {

    override fun saveTransactionTypeSettings(transactionSettings: TransactionSettings): LiveData<NetworkResponse<String>> {
        val saveTransactionSettingsLiveData = MutableLiveData<NetworkResponse<String>>()

        // A new UserPreferenceHelper is built from the application context on each call instead of
        // being kept in a field.
        val userPreferenceHelper = UserPreferenceHelper(getApplication())
        userPreferenceHelper.saveTransactionSettings(transactionSettings, activeBusinessSlug)
        WorkerManager.startWorker(getApplication(), TransactionConfigUpdateWorker::class.java)

        // Posted right after the worker is enqueued, so the message reflects only the local save
        // and not the worker's outcome.
        saveTransactionSettingsLiveData.postValue(NetworkResponse.build("Updated successfully"))
        return saveTransactionSettingsLiveData
    }

}
