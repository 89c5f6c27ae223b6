/*
 * Loads the child transactions of selectedTransaction, found by its slug, into a LiveData.
 * selectedTransaction must be set before loadTransactionDetails runs. If it or its slug is null,
 * the returned LiveData never gets a value.
 */
package com.lordanex.mobileapp.view_model

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lordanex.mobileapp.database.entities.DbTransaction
import com.lordanex.mobileapp.repository.ProductsRepository
import com.lordanex.mobileapp.repository.TransactionDetailRepository
import com.lordanex.mobileapp.repository.TransactionsRepository
import com.lordanex.mobileapp.viewmodel.BaseModuleViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class ManufactureDetailViewModel@Inject constructor(application: Application,private val transactionsRepository: TransactionsRepository,private val transactionDetailRepository: TransactionDetailRepository,private val productRepository: ProductsRepository) : BaseModuleViewModel(application) {
    var selectedTransaction:DbTransaction?=null

    fun loadTransactionDetails():LiveData<List<DbTransaction>?>{
        var data = MutableLiveData<List<DbTransaction>?>()
        viewModelScope.launch {
            selectedTransaction?.let {
                it.slug?.let {
                    // The repository result is posted as is, so observers must handle a null list
                    // as well as an empty one.
                    data.postValue(transactionsRepository.getChildTransactionsOf(it))
                }
            }
        }
        return data
    }

}
