/*
 * Holds one transaction being edited, lets the UI pick or create the party attached to it, and
 * saves it through the transaction processor. inventoryTransaction must be assigned before any
 * other member is used, since every method reads it. Each asynchronous method returns a new
 * LiveData and fills it later from a viewModelScope coroutine, so callers must observe the
 * instance they get back. The party list and any new party both use the role derived from the
 * transaction's type.
 */
package com.lordanex.mobileapp.view_model

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.lordanex.mobileapp.database.DatabaseManager
import com.lordanex.mobileapp.database.entities.DbTransaction
import com.lordanex.mobileapp.database.entities.Party
import com.lordanex.mobileapp.model.TransactionPaymentInfo
import com.lordanex.mobileapp.receipt.InvoiceInfoContainer
import com.lordanex.mobileapp.repository.PersonRepository
import com.lordanex.mobileapp.response_model.NetworkResponse
import com.lordanex.mobileapp.utils.BasicEntityInfoHelper
import com.lordanex.mobileapp.utils.DbActivityListener
import com.lordanex.mobileapp.utils.TransactionProcessorImp
import com.lordanex.mobileapp.utils.TransactionTypeHelper
import com.lordanex.mobileapp.viewmodel.BaseModuleViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

class ExtraIncomeExpenseViewModel @Inject constructor(
    application: Application,
    private val personsRepository: PersonRepository,
    private val databaseManager: DatabaseManager
) : BaseModuleViewModel(application) {

    /**
     * Built once from the active business and user slugs, and shared with the transaction
     * processor below.
     */
    private val basicEntityInfoHelper =
        BasicEntityInfoHelper(
            activeBusinessSlug,
            activeUserSlug
        )
    private val transactionProcessor =
        TransactionProcessorImp(application, basicEntityInfoHelper, databaseManager)

    /**
     * A read before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var inventoryTransaction: DbTransaction

    /**
     * Keeps the party object and its slug in step, and a null argument clears both.
     */
    fun setSelectedParty(selectedParty: Party?) {
        inventoryTransaction.customer = selectedParty
        inventoryTransaction.customerSlug = selectedParty?.slug
    }

    fun getSelectedParty() = inventoryTransaction.customer

    fun saveTransaction(paymentInfo: TransactionPaymentInfo): MutableLiveData<NetworkResponse<InvoiceInfoContainer>> {
        val liveData = MutableLiveData<NetworkResponse<InvoiceInfoContainer>>()
        viewModelScope.launch {
            // When this check fails, the response carries ERROR_NO_SUBSCRIPTION and nothing is
            // saved.
            if (!canAdNewTransaction()) {
                liveData.postValue(NetworkResponse.build(NetworkResponse.ErrorEnum.ERROR_NO_SUBSCRIPTION))
                return@launch
            } else {
                val transaction = transactionProcessor.saveTransaction(
                    inventoryTransaction,
                    paymentInfo,
                    transactionTypeSettings
                )
                // Reported after every save that passes the check, whatever response the processor
                // returned.
                DbActivityListener.newDbActivity(
                    getApplication<Application>(),
                    21
                )
                liveData.postValue(transaction)
            }
        }
        return liveData
    }

    fun getAllParties(): LiveData<List<Party>> {
        val liveData = MutableLiveData<List<Party>>()
        viewModelScope.launch {
            // A one-element list holding the role mapped from the transaction type, so only
            // parties of that role are loaded.
            val roles = listOf(
                TransactionTypeHelper.getRoleIdFromTransactionType(
                    inventoryTransaction.transactionType
                )
            )
            liveData.postValue(personsRepository.getAll(roles))
        }
        return liveData
    }

    fun createNewParty(partyTitle: String): LiveData<Party> {
        val liveData = MutableLiveData<Party>()
        viewModelScope.launch {
            val newParty = Party()
            newParty.name = partyTitle
            newParty.roleId = TransactionTypeHelper.getRoleIdFromTransactionType(
                inventoryTransaction.transactionType
            )
            // The slug returned by insert is set before posting, so observers receive the stored
            // party's slug.
            newParty.slug = personsRepository.insert(newParty)
            liveData.postValue(newParty)
            DbActivityListener.newDbActivity(
                getApplication<Application>(),
                6
            )
        }
        return liveData
    }

    /**
     * Each read calls getAllParties, which starts a new query and returns a new LiveData, so keep
     * one reference rather than re-reading this property.
     */
    val allParties: LiveData<List<Party>> @JvmName("allParties") get() = getAllParties()
}
