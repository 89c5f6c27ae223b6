/*
 * Turns the child transactions of selectedTransaction into JournalAccount entries wrapped in a
 * NetworkResponse. The caller must set selectedTransaction before calling initSelectedAccounts. If
 * selectedTransaction or its slug is null, no value is ever posted to the returned LiveData, so
 * observers get nothing.
 */
package com.lordanex.mobileapp.view_model

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lordanex.mobileapp.database.entities.DbTransaction
import com.lordanex.mobileapp.extensions.buildJournalAccountsFromDbTransaction
import com.lordanex.mobileapp.model.JournalAccount
import com.lordanex.mobileapp.repository.TransactionsRepository
import com.lordanex.mobileapp.response_model.NetworkResponse
import com.lordanex.mobileapp.viewmodel.BaseModuleViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class JournalVoucherDetailViewModel@Inject constructor(application: Application,private val transactionsRepository: TransactionsRepository) : BaseModuleViewModel(application) {

    var selectedTransaction: DbTransaction? = null

    fun initSelectedAccounts(): LiveData<NetworkResponse<List<JournalAccount>?>> {
       val data = MutableLiveData<NetworkResponse<List<JournalAccount>?>>()
        viewModelScope.launch {
            selectedTransaction?.let {
                selectedTransaction->
                selectedTransaction.slug?.let {
                    // If getChildTransactionsOf returns null, the safe call skips the mapping and
                    // NetworkResponse.build gets null rather than an empty list.
                    val accountsList = transactionsRepository.getChildTransactionsOf(it)?.buildJournalAccountsFromDbTransaction()
                    data.postValue(NetworkResponse.build(accountsList))
                }
            }
        }
        return data
    }

}
