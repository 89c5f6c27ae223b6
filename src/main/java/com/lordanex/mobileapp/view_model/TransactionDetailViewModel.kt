/*
 * Serves one-shot LiveData results about a single transaction: the transaction with its details,
 * its recipe ingredients with products attached, and its profit. Each method creates a new
 * MutableLiveData, launches a coroutine in viewModelScope and posts one value, so every call gives
 * callers a fresh stream. calculateProfit reads customTransaction, which must be assigned first.
 */
package com.lordanex.mobileapp.view_model

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.lordanex.mobileapp.database.entities.DbTransaction
import com.lordanex.mobileapp.database.entities.TransactionDetail
import com.lordanex.mobileapp.model.AppliedFilters
import com.lordanex.mobileapp.repository.ProductsRepository
import com.lordanex.mobileapp.repository.TransactionDetailRepository
import com.lordanex.mobileapp.repository.TransactionsRepository
import com.lordanex.mobileapp.response_model.NetworkResponse
import com.lordanex.mobileapp.viewmodel.BaseModuleViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

class TransactionDetailViewModel @Inject constructor(
    application: Application,
    private val transactionsRepository: TransactionsRepository,
    private val transactionDetailRepository: TransactionDetailRepository,
    private val productRepository: ProductsRepository,

) : BaseModuleViewModel(application) {

    /**
     * Source of the slug for calculateProfit; while this is null, the repository is queried with a
     * null slug.
     */
    var customTransaction: DbTransaction? = null

    fun loadTransactionDetails(transactionSlug: String): LiveData<DbTransaction?> {
        val liveData = MutableLiveData<DbTransaction?>()
        val appliedFilter = AppliedFilters().apply { buildForSingleTrAllDetails(transactionSlug) }
        viewModelScope.launch {
            val list = transactionsRepository.getAllTransactionWithDetail(
                appliedFilter,
                1,
                0
            )
            // Posts the first match, or null when the repository returns null or an empty list.
            liveData.postValue(list?.getOrNull(0))
        }
        return liveData
    }

    // Loads the recipe's ingredients and attaches each ingredient's product
    fun loadRecipeIngredients(
        transactionSlug: String,
        recipeSlug: String,
    ): LiveData<NetworkResponse<List<TransactionDetail>>> {
        val liveData = MutableLiveData<NetworkResponse<List<TransactionDetail>>>()
        viewModelScope.launch {
            // The second also runs even when the repository returns null, so a null list is still
            // posted through NetworkResponse.build.
            transactionDetailRepository.getRecipeIngredients(
                transactionSlug,
                recipeSlug,
            )?.also { list ->
                for (td in list) {
                    // Lookups run one after another inside the coroutine; a detail without a
                    // productSlug gets a null product.
                    td.product = td.productSlug?.let { productRepository.findProductBySlugSuspend(it) }
                }
            }.also { list ->
                liveData.postValue(
                    NetworkResponse.build(list)
                )
            }
        }
        return liveData
    }

    fun calculateProfit(): LiveData<NetworkResponse<Double>> {
        val liveData = MutableLiveData<NetworkResponse<Double>>()
        viewModelScope.launch {
            val profit = transactionDetailRepository.calculateProfitForTransactionSlug(customTransaction?.slug)
            // A null profit becomes 0.0 before the response is built.
            liveData.postValue(NetworkResponse.build((profit ?: 0.0).toDouble()))
        }
        return liveData
    }

}
