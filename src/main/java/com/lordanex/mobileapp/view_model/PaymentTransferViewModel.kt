/*
 * Backs a payment and transfer screen, saving the current transaction and listing or creating
 * payment methods. Each public call returns a new LiveData right away and fills it later from a
 * coroutine in viewModelScope, using postValue. Payment methods go through the repository. Saving
 * goes through a transaction processor built from the application context, entity helper and
 * database manager. Callers set dbTransaction before calling saveTransaction, because the save
 * reads that shared field.
 */
package com.lordanex.mobileapp.view_model

import android.app.Application
import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.lordanex.mobileapp.database.DatabaseManager
import com.lordanex.mobileapp.database.entities.DbTransaction
import com.lordanex.mobileapp.database.entities.PaymentMethod
import com.lordanex.mobileapp.model.TransactionPaymentInfo
import com.lordanex.mobileapp.receipt.InvoiceInfoContainer
import com.lordanex.mobileapp.repository.PaymentMethodRepository
import com.lordanex.mobileapp.response_model.NetworkResponse
import com.lordanex.mobileapp.utils.BasicEntityInfoHelper
import com.lordanex.mobileapp.utils.TransactionProcessorImp
import com.lordanex.mobileapp.viewmodel.BaseModuleViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

class PaymentTransferViewModel @Inject constructor(
    application: Application, val paymentMethodRepository: PaymentMethodRepository,
    val databaseManager: DatabaseManager
):
    BaseModuleViewModel(application) {

    /**
     * Reads the active business and user slugs from the base class once, when the view model is
     * built.
     */
    private val basicEntityInfoHelper = BasicEntityInfoHelper(activeBusinessSlug, activeUserSlug)
    private val  transactionProcessor = TransactionProcessorImp(application as Context, basicEntityInfoHelper, databaseManager)

    /**
     * Starts as an empty DbTransaction, and saveTransaction passes whatever is assigned here when
     * its coroutine runs.
     */
    var dbTransaction: DbTransaction = DbTransaction()

    fun saveTransaction(paymentInfo: TransactionPaymentInfo): LiveData<NetworkResponse<InvoiceInfoContainer>> {
        val liveData = MutableLiveData<NetworkResponse<InvoiceInfoContainer>>()
        viewModelScope.launch {
            // When this check fails, nothing is saved, and the observer receives an
            // ERROR_NO_SUBSCRIPTION response.
            if (!canAdNewTransaction()) {
                val networkResponse: NetworkResponse<InvoiceInfoContainer> =
                    NetworkResponse.build(NetworkResponse.ErrorEnum.ERROR_NO_SUBSCRIPTION)

                liveData.postValue(networkResponse)
            }
            else {
                val networkResponse = transactionProcessor.saveTransaction(
                    dbTransaction, paymentInfo, transactionTypeSettings
                )
                liveData.postValue(networkResponse)
            }
        }
        // Returned before the coroutine posts, so observers get no value until the work finishes.
        return liveData
    }

    fun getAllPaymentMethod(): LiveData<List<PaymentMethod>> {
        val liveData = MutableLiveData<List<PaymentMethod>>()
        viewModelScope.launch {
            val data = paymentMethodRepository.getAllPaymentMethods()
            liveData.postValue(data)
        }
        return liveData
    }

    fun createNewPaymentMethod(newPaymentMethodName: String): LiveData<PaymentMethod> {
        val liveData = MutableLiveData<PaymentMethod>()
        viewModelScope.launch {
            val paymentMethod = PaymentMethod()
            paymentMethod.title = newPaymentMethodName
            paymentMethodRepository.addOrUpdate(paymentMethod)
            // Posts the same object passed to addOrUpdate, only after that call returns.
            liveData.postValue(paymentMethod)
        }
        return liveData
    }

    /**
     * Each read starts a new query and returns a new LiveData. The JvmName avoids a JVM signature
     * clash with the getAllPaymentMethod function.
     */
    val allPaymentMethod: LiveData<List<PaymentMethod>> @JvmName("allPaymentMethod") get() = getAllPaymentMethod()
}
