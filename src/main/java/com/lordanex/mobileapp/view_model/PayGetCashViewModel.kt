/*
 * Saves a pending DbTransaction with its payment info, and lets the user pick or create the party
 * attached to it. Callers set inventoryTransaction first, may assign selectedParty, then call
 * saveTransaction. Each async method returns a fresh LiveData that a viewModelScope coroutine
 * fills once with postValue, so results arrive later. basicEntityInfoHelper is built from the
 * active business and user slugs at construction and passed to the TransactionProcessorImp that
 * performs the save.
 */
package com.lordanex.mobileapp.view_model

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.database.DatabaseManager
import com.lordanex.mobileapp.database.entities.DbTransaction
import com.lordanex.mobileapp.database.entities.Party
import com.lordanex.mobileapp.enums.UserTypeEnum
import com.lordanex.mobileapp.model.TransactionPaymentInfo
import com.lordanex.mobileapp.receipt.InvoiceInfoContainer
import com.lordanex.mobileapp.receipt.ReceiptConfigGeneral
import com.lordanex.mobileapp.repository.PersonRepository
import com.lordanex.mobileapp.response_model.NetworkResponse
import com.lordanex.mobileapp.utils.BasicEntityInfoHelper
import com.lordanex.mobileapp.utils.DbActivityListener
import com.lordanex.mobileapp.utils.TransactionProcessorImp
import com.lordanex.mobileapp.viewmodel.BaseModuleViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

class PayGetCashViewModel @Inject constructor(
    val personsRepository: PersonRepository,
    application: Application,
    private val databaseManager: DatabaseManager,
) : BaseModuleViewModel(application) {

    /**
     * Must be set before saveTransaction. selectedParty reads and writes through it, so while it
     * is null the party setter does nothing and the getter returns null.
     */
    var inventoryTransaction: DbTransaction? = null
    private val basicEntityInfoHelper = BasicEntityInfoHelper(
        this.getActiveBusinessSlug(),
        this.getActiveUserSlug()
    )
    private val transactionProcessor =
        TransactionProcessorImp(
            application,
            basicEntityInfoHelper,
            databaseManager,
        )

    fun getReceiptConfig(): ReceiptConfigGeneral =
        getUserPreferenceHelper().getReceiptConfig(getActiveBusinessSlug())

    fun saveTransaction(transactionPaymentInfo: TransactionPaymentInfo,
    ): LiveData<NetworkResponse<InvoiceInfoContainer>> {
        val savedTransaction = MutableLiveData<NetworkResponse<InvoiceInfoContainer>>()
        // Checked synchronously, so the error is posted without starting a coroutine and the
        // caller still gets a LiveData to observe.
        if (inventoryTransaction == null) {
            savedTransaction.postValue(
                NetworkResponse.buildErrorMsgLocal(
                    getApplication<Application>().getString(
                        R.string.transaction_not_saved_to_unknown_reason
                    )
                )
            )
            return savedTransaction
        }

        viewModelScope.launch {
            // When canAdNewTransaction() returns false, the subscription error takes the place of
            // the save result.
            if (!canAdNewTransaction()){
                savedTransaction.postValue(
                    NetworkResponse.build(NetworkResponse.ErrorEnum.ERROR_NO_SUBSCRIPTION)
                )
                return@launch
            }

            // The processor's result, success or error, is posted as it comes back. This point is
            // only reached after the null check at the top, which the !! relies on.
            savedTransaction.postValue(
                transactionProcessor.saveTransaction(
                    inventoryTransaction!!,
                    transactionPaymentInfo,
                    getTransactionTypeSettings(),
                )
            )
        }
        return savedTransaction
    }

    /**
     * Keeps customer and customerSlug in step, so assigning null clears both.
     */
    var selectedParty: Party?
        get() = inventoryTransaction?.customer
        set(party) {
        inventoryTransaction?.customer = party
        inventoryTransaction?.customerSlug = party?.slug
    }

    fun getAllParties(
        partiesToAllow: List<Int>
    ): LiveData<List<Party>> {
        val partiesLiveData = MutableLiveData<List<Party>>()
        viewModelScope.launch {
            val parties =
                personsRepository.getAll(
                    partiesToAllow,
                )

            partiesLiveData.postValue(parties)
        }
        return partiesLiveData
    }

    fun createNewParty(partyTitle: String, userType: Int): LiveData<Party> {
        val party = MutableLiveData<Party>()
        viewModelScope.launch {
            val createParty = Party()
            createParty.name = partyTitle
            createParty.roleId = getUserRoleIdFromType(userType)
            // insert returns the new slug, which is stored on the entity before it is posted, so
            // observers receive a party that already carries its slug.
            createParty.slug = personsRepository.insert(createParty)
            party.postValue(createParty)
            DbActivityListener.newDbActivity(
                getApplication<Application>(),
                6
            )
        }
        return party
    }

    /**
     * Maps 1 to vendor, 2 to customer and 3 to investor. Any other value, such as 0, falls back to
     * the customer role.
     */
    fun getUserRoleIdFromType(userType: Int): Int {
        return when (userType) {
            1 -> UserTypeEnum.USER_TYPE_VENDOR.type
            2 -> UserTypeEnum.USER_TYPE_CUSTOMER.type
            3 -> UserTypeEnum.USER_TYPE_INVESTOR.type
            else -> UserTypeEnum.USER_TYPE_CUSTOMER.type
        }
    }
}
