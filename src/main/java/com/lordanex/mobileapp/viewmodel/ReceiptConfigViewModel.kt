/*
 * Saves receipt settings locally under the active business slug, starts a background worker, and
 * reports success at once without waiting for that worker.
 */
package com.lordanex.mobileapp.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.lordanex.mobileapp.receipt.ReceiptConfigGeneral
import com.lordanex.mobileapp.response_model.NetworkResponse
import com.lordanex.mobileapp.view_model.ReceiptConfigViewModelBase
import com.lordanex.mobileapp.worker.work_managers.WorkerManager
import com.lordanex.mobileapp.worker.workers.ReceiptConfigUpdateWorker

import javax.inject.Inject

class ReceiptConfigViewModel @Inject constructor(
    application: Application
) : ReceiptConfigViewModelBase(application) {

    override fun saveReceiptConfig(receiptConfig: ReceiptConfigGeneral): LiveData<NetworkResponse<String>> {
        val saveReceiptConfigLiveData = MutableLiveData<NetworkResponse<String>>()

        // Preferences are written before the worker is started. The returned LiveData gets the
        // success message immediately, however the worker later ends, so callers only ever learn
        // about the local save.
        userPreferenceHelper.setReceiptConfig(receiptConfig, activeBusinessSlug)
        WorkerManager.startWorker(getApplication(), ReceiptConfigUpdateWorker::class.java)

        saveReceiptConfigLiveData.postValue(NetworkResponse.build("Updated successfully"))
        return saveReceiptConfigLiveData
    }

}
