/*
 * Reads and stores transaction line items through TransactionDetailDataSource. When line items are
 * loaded, it attaches to each one its product, with stock quantity, from ProductsDataSource. Calls
 * that need the active business get it from BaseRepository and return null when none is set. The
 * rest pass their arguments straight to the data source.
 */
package com.lordanex.mobileapp.repository

import android.app.Application

import com.lordanex.mobileapp.database.entities.TransactionDetail
import com.lordanex.mobileapp.datasource_interface.ProductsDataSource
import com.lordanex.mobileapp.datasource_interface.TransactionDetailDataSource

import javax.inject.Inject

class TransactionDetailRepository @Inject constructor(
    context: Application?,
    private val transactionDetailDataSource: TransactionDetailDataSource,
    private val productsDataSource: ProductsDataSource,
) : BaseRepository(context!!) {

    /**
     * Makes one product lookup per line item, keyed by the item's productSlug and the given
     * warehouse, and sets the result on the item in place. A null or empty list comes back
     * unchanged with no lookups. For three items, three findProductWithQuantityByIdSync calls run
     * one after another.
     */
    suspend fun getTransactionDetail(
        transactionId: String?,
        wareHouseId: String?
    ): List<TransactionDetail>? {
        val transactionDetails =
            transactionDetailDataSource.getTransactionDetail(transactionId)
        if (transactionDetails?.isNotEmpty() == true) {
            for (i in transactionDetails.indices) {
                transactionDetails[i].product = productsDataSource.findProductWithQuantityByIdSync(
                    transactionDetails[i].productSlug,
                    wareHouseId
                )
            }
        }
        return transactionDetails
    }

    suspend fun addOrUpdate(syncedTransactionDetail: MutableList<TransactionDetail>){
        transactionDetailDataSource.addOrUpdate(syncedTransactionDetail)
    }

    suspend fun getRecipeIngredients(
        transactionSlug: String,
        recipeSlug: String,
    ): List<TransactionDetail>? {
        return transactionDetailDataSource.getRecipeIngredients(
            transactionSlug = transactionSlug,
            recipeSlug = recipeSlug
        )
    }

    suspend fun calculateProfitForTransactionSlug(
        transactionSlug: String?
    ): Double? {
        return transactionDetailDataSource.calculateProfitForTransactionSlug(
            transactionSlug = transactionSlug
        )
    }

    /**
     * With no active business this returns null without querying; otherwise it asks for that
     * business's pending line items.
     */
    suspend fun getTransactionDetailToBeSync(): List<TransactionDetail>? {
        getActiveBusinessSlug()?.let {
            return transactionDetailDataSource.getTransactionDetailToBeSync(it)
        }
        return null
    }
}
